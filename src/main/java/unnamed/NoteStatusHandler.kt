/*
 * Maps a swipe target on a note to a status: the note's action and the direction choose what is
 * passed to onResolve and which view model update is launched. A shared boolean state lets only
 * the first non-settled swipe through, and every path returns false.
 */
package unnamed

import com.selvanex.app.data.NoteStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NoteStatusHandler(
    val action: NoteAction,
    val onResolve: androidx.compose.runtime.State<(NoteStatus) -> Unit>,
    val onCancel: androidx.compose.runtime.State<() -> Unit>,
    val selectedStatusState: androidx.compose.runtime.MutableState<Boolean>,
    val scope: CoroutineScope,
    val viewModel: MainViewModel,
) : (SwipeToDismissBoxValue) -> Boolean {
    override fun invoke(value: SwipeToDismissBoxValue): Boolean {
        if (value == SwipeToDismissBoxValue.Settled) return false
        if (selectedStatusState.value) return false
        selectedStatusState.value = true
        // The catch covers only the callbacks; launched updates fail inside their scope, and the
        // latch stays set either way.
        return try {
            when (action) {
                NoteAction.DONE -> when (value) {
                    SwipeToDismissBoxValue.StartToEnd -> {
                        onResolve.value(NoteStatus.DONE)
                        scope.launch { viewModel.markDone() }
                    }

                    SwipeToDismissBoxValue.EndToStart -> {
                        onResolve.value(NoteStatus.DELAYED)
                        scope.launch { viewModel.markDelayed() }
                    }

                    SwipeToDismissBoxValue.Settled -> Unit
                }

                NoteAction.TODO -> when (value) {
                    SwipeToDismissBoxValue.EndToStart -> {
                        onResolve.value(NoteStatus.TODO)
                        scope.launch { viewModel.markTodoOnSwitch() }
                    }

                    SwipeToDismissBoxValue.StartToEnd,
                    SwipeToDismissBoxValue.Settled -> Unit
                }

                NoteAction.NOTES -> when (value) {
                    SwipeToDismissBoxValue.StartToEnd -> {
                        onResolve.value(NoteStatus.TODO)
                        scope.launch { viewModel.markTodo() }
                    }

                    SwipeToDismissBoxValue.EndToStart -> onCancel.value()
                    SwipeToDismissBoxValue.Settled -> Unit
                }
            }
            false
        } catch (_: Exception) {
            false
        }
    }
}
