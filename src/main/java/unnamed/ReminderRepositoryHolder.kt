package unnamed

import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao

/** The notes the view model works on: the DAO, which the edit path names noteRepository. */
class ReminderRepositoryHolder(val dao: NoteDao) {
    val noteRepository: NoteDao get() = dao

    /** Saves a new To Do note and returns it with the id the insert gave it. */
    suspend fun createNote(content: String, reminderTime: Long?): Note {
        val note = Note(content = content, reminderTime = reminderTime)
        return note.copy(id = dao.insert(note).toInt())
    }
}
