package unnamed

import com.selvanex.app.data.NoteStatus

/** The view model as one note's card holds it: each mark changes the note the card shows. */
class MainViewModel(private val viewModel: NotesViewModel, private val noteId: Int) {
    suspend fun markDone() = NoteStatusUpdater(viewModel, noteId, NoteStatus.DONE).run()

    suspend fun markDelayed() = NoteStatusUpdater(viewModel, noteId, NoteStatus.DELAYED).run()

    suspend fun markTodo() = NoteStatusUpdater(viewModel, noteId, NoteStatus.TODO).run()

    /** A delayed note switched back to To Do. */
    suspend fun markTodoOnSwitch() = markTodo()
}
