/*
 * Brackets an awaited action with start and finish updates to a Compose state, each launched in
 * the given scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlowCollectorJob(
    private val scope: CoroutineScope,
    private val sink: MutableState<Any?>,
    private val block: ChannelBuffer
) {
    suspend fun run(
        flow: ResultAwaiter,
        duration: DurationResult
    ) {
        val started = duration.value

        scope.launch {
            Confirmation.startAction(sink, started, block)
        }

        // run suspends here. The finish update is launched only after the result arrives, and
        // neither update is awaited.
        val outcome = flow.awaitResult()

        scope.launch {
            Confirmation.finishAction(sink, outcome, block)
        }
    }
}
