package unnamed

import com.selvanex.app.service.ReminderScheduler

/**
 * The first step of a delete: the note moves to the trash, leaving every list, and its alarm is
 * cancelled, while undo can still restore it.
 */
class MarkReminderScheduled(private val viewModel: NotesViewModel, private val noteId: Int) {
    suspend fun run() {
        viewModel.repository.dao.softDelete(noteId, System.currentTimeMillis())
        ReminderScheduler.cancel(viewModel.context, noteId)
    }
}
