/*
 * For each element received from source, clears ChannelState.flag and releases ChannelHub if its
 * instance is attached, reading that state under the hub lock. A normal end cancels source with
 * null. A failure cancels it with a CancellationException that wraps the cause, then rethrows the
 * original throwable.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun ChannelConsumer(source: ChannelSource) {
    try {
        for (attribute in source) {
            ChannelState.flag.set(false)

            var attached = false
            synchronized(ChannelHub.lock) {
                attached = ChannelHub.instance.ref?.isAttached == true
            }
            if (attached) {
                ChannelHub.release()
            }
        }
        source.cancel(null)
    } catch (e: Throwable) {
        val exception =
            (e as? CancellationException) ?: CancellationException(
                "Channel was consumed, consumer had failed"
            ).apply { initCause(e) }
        source.cancel(exception)
        throw e
    }
}
