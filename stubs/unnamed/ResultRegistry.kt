// Stand-ins for androidx.activity's result registry as DispatchTask, a fragment of it, reads it:
// only the members that fragment uses, with no registry behind them yet.
package unnamed

import android.content.Intent
import java.io.Serializable

/** A result known when launching, handed over without starting anything. */
class SyncResult(val value: Any?)

fun interface ResultCallback<T> {
    fun onResult(result: T)
}

interface CallbackEntry {
    val callback: Any?
}

interface ResultRegistry {
    val requestCodeToKey: Map<Int, String>
    val keyToCallback: Map<String, CallbackEntry>
    val launchedKeys: MutableCollection<String>
    val parsedResults: MutableMap<String, Any?>
    val pendingResults: MutableMap<String, *>
}

/** The activity's registry, which can also take a result back from a launched activity. */
interface ComponentResultRegistry : ResultRegistry {
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}

interface ResultSink {
    fun deliver(requestCode: Int, result: Serializable?)
}

interface ResultSinkHolder {
    val sink: Any?
}
