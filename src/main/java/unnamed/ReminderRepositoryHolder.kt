package unnamed

import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao

/** The notes the view model works on: the DAO, which the edit path names noteRepository. */
class ReminderRepositoryHolder(val dao: NoteDao) {
    val noteRepository: NoteDao get() = dao

    /**
     * Saves a new To Do note and returns it with the id the insert gave it; the time it is
     * reminded at is its due date.
     */
    suspend fun createNote(content: String, reminderTime: Long?): Note {
        val note = Note(content = content, dueDate = reminderTime, reminderTime = reminderTime)
        // The insert returns the new row id as a Long; the returned copy carries it so the note
        // can be scheduled or updated later.
        return note.copy(id = dao.insert(note).toInt())
    }
}
