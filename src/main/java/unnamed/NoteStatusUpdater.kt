/*
 * Saves a note's new status by name, cancels its scheduled reminder when the status is DONE, then
 * restarts the view model's reminder loop.
 */
package unnamed

import com.selvanex.app.data.NoteStatus
import com.selvanex.app.service.ReminderScheduler

class NoteStatusUpdater(
    private val viewModel: NotesViewModel,
    private val noteId: Int,
    private val status: NoteStatus
) {
    suspend fun run() {
        viewModel.repository.dao.updateStatus(noteId, status.name)
        if (status == NoteStatus.DONE) {
            ReminderScheduler.cancel(viewModel.context, noteId)
        }
        viewModel.restartReminderLoop()
    }
}
