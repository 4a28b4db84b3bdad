package unnamed

import kotlinx.coroutines.delay

/**
 * The undo window of a delete; undo cancels it. When it runs out, the trash is emptied of every
 * note deleted before now: this one, and an earlier one whose window a newer delete replaced.
 */
class WaitForReminder(private val viewModel: NotesViewModel, val noteId: Int) {
    suspend fun run() {
        // Undo cancels this job during the delay, so nothing is purged.
        delay(UNDO_WINDOW_MS)
        // The purge takes every trashed note deleted before now, not only this one.
        viewModel.repository.dao.purgeOldTrash(System.currentTimeMillis())
    }

    companion object {
        /** As long as a short snackbar shows its undo action. */
        const val UNDO_WINDOW_MS = 4_000L
    }
}
