/*
 * Runnable that performs one deferred delivery chosen by kind, casting target and payload to the
 * types each branch needs. Kind 0 gives an already known result to a result registry. Kind 1
 * reports a failed IntentSender launch as a result intent with code 0. Kind 2 passes the payload
 * to a sink. Any other kind goes to ReminderReceiver with a pending broadcast result.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender

import com.selvanex.app.service.ReminderReceiver

import java.io.Serializable

class DispatchTask(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
    private val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Delivers a result that was already known when launching.
                val result = (payload as SyncResult).value as Serializable?
                val registry: ResultRegistry = target as ComponentResultRegistry
                val key = registry.requestCodeToKey[index]
                // A request code with no registered key is silently ignored.
                if (key != null) {
                    val entry = registry.keyToCallback[key]
                    // Without a callback, the result is kept in parsedResults and any pending
                    // entry for the key is dropped.
                    if (entry?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults[key] = result
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val callback = entry.callback as ResultCallback<Any?>
                        // The callback runs only if the key was still marked as launched.
                        // Otherwise the result is discarded.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            1 -> {
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException
                    )
                (target as ComponentResultRegistry).dispatchResult(index, 0, intent)
            }
            2 -> ((target as ResultSinkHolder).sink as ResultSink).deliver(index, payload as Serializable?)
            else -> ReminderReceiver.handleReminder(
                target as Context,
                index,
                payload as BroadcastReceiver.PendingResult
            )
        }
    }
}
