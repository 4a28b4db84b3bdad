package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A delete's snackbar: it tells that the note was deleted and offers undo, which brings the note
 * back while the delete's undo window is still open.
 */
class NoteModal(
    private val store: NotesStore,
    private val viewModel: NotesViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer delete's snackbar replaces the one on show, so Undo always belongs to the last delete.
        store.currentSnackbarData?.dismiss()
        if (store.showSnackbar(message, Localizer.getString("undo")) == SnackbarResult.ActionPerformed) {
            viewModel.cancelReminder()
        }
    }
}
