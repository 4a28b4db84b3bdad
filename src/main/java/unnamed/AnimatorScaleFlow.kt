/*
 * Turns content-observer signals into a flow of the global animator duration scale, read with a
 * default of 1 when unset, and keeps the observer registered only while collection runs.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Float>.animatorScaleFlow(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    update: Channel<Unit>,
    context: Context
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each signal from the observer re-reads the current scale.
        for (signal in update) {
            emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                )
            )
        }
    } finally {
        // Runs on channel close, cancellation or a failed emit, so the observer does not outlive
        // the collector.
        resolver.unregisterContentObserver(observer)
    }
}
