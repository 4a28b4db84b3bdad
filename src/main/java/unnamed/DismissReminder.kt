package unnamed

/** Undo of a delete: the note comes back from the trash, and the reminder loop sets its alarm again. */
class DismissReminder(private val viewModel: NotesViewModel, private val noteId: Int) {
    suspend fun run() {
        viewModel.repository.dao.restoreNote(noteId)
        // The restart comes after the restore, so the loop sees the note again.
        viewModel.restartReminderLoop()
    }
}
