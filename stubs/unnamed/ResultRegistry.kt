// Stand-ins for androidx.activity's result registry and its Compose launcher, under the names
// DispatchTask and the backup card give them. The registry keeps each registered callback under
// its key and request code, starts what a launcher launches through the activity that owns it,
// and delivers the result that comes back to the callback registered for it.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable
import java.util.UUID

/** A result known when launching, handed over without starting anything. */
class SyncResult(val value: Any?)

fun interface ResultCallback<T> {
    fun onResult(result: T)
}

/** A registered callback with the contract that reads its result. */
class CallbackEntry(val callback: Any?, val contract: ResultContract)

/** A result that came back while no callback was registered for it. */
class PendingResult(val resultCode: Int, val data: Intent?)

/** ActivityResultRegistry: callbacks by key, request codes by key, and the results on their way. */
abstract class ResultRegistry {
    val requestCodeToKey = HashMap<Int, String>()
    private val keyToRequestCode = HashMap<String, Int>()
    val keyToCallback = HashMap<String, CallbackEntry>()
    val launchedKeys: MutableCollection<String> = ArrayList()
    val parsedResults = HashMap<String, Any?>()
    val pendingResults = HashMap<String, PendingResult>()

    /** Starts what the contract makes of the input, for a result under the request code. */
    abstract fun onLaunch(requestCode: Int, contract: ResultContract, input: Any?)

    /** Registers the callback under the key; a result that waited for it is delivered now. */
    fun register(key: String, contract: ResultContract, callback: ResultCallback<Any?>): Launcher {
        // Codes count up from 0x10001 here; androidx picks a random unused code at or above
        // 0x10000.
        val requestCode = keyToRequestCode.getOrPut(key) { (keyToRequestCode.values.maxOrNull() ?: FIRST_REQUEST_CODE) + 1 }
        requestCodeToKey[requestCode] = key
        keyToCallback[key] = CallbackEntry(callback, contract)
        if (parsedResults.containsKey(key)) callback.onResult(parsedResults.remove(key))
        pendingResults.remove(key)?.let { callback.onResult(contract.parseResult(it.resultCode, it.data)) }
        return Launcher(this, key, requestCode, contract)
    }

    /** Drops the callback; a launch still in flight keeps its request code, for the callback registered next. */
    fun unregister(key: String) {
        if (key !in launchedKeys) keyToRequestCode.remove(key)?.let { requestCodeToKey.remove(it) }
        // Results still waiting under the key are kept here; androidx drops them when the key is
        // unregistered.
        keyToCallback.remove(key)
    }

    /** A result for the request code: to its callback if it was launched, or kept for later. */
    open fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = requestCodeToKey[requestCode] ?: return false
        val entry = keyToCallback[key]
        if (entry != null && launchedKeys.remove(key)) {
            @Suppress("UNCHECKED_CAST")
            (entry.callback as ResultCallback<Any?>).onResult(entry.contract.parseResult(resultCode, data))
        } else {
            parsedResults.remove(key)
            pendingResults[key] = PendingResult(resultCode, data)
        }
        return true
    }

    private companion object {
        const val FIRST_REQUEST_CODE = 0x10000
    }
}

/** The activity's registry, which starts activities for results and takes them back. */
abstract class ComponentResultRegistry : ResultRegistry()

/** ActivityResultLauncher. */
class Launcher(private val registry: ResultRegistry, private val key: String, private val requestCode: Int, private val contract: ResultContract) {
    fun launch(input: Any?) {
        // Unlike androidx, this stub does not check that the key is still registered, and it does
        // not drop the key if onLaunch throws.
        registry.launchedKeys.add(key)
        registry.onLaunch(requestCode, contract, input)
    }

    fun unregister() = registry.unregister(key)
}

/** ActivityResultRegistryOwner. */
interface ResultRegistryOwner {
    val activityResultRegistry: ResultRegistry
}

/** A result contract; kind 0 is GetContent: pick a file of a MIME type, get its Uri. */
class ResultContract(val kind: Int) {
    fun createIntent(context: Context, input: Any?): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)

    fun parseResult(resultCode: Int, data: Intent?): Any? = data?.takeIf { resultCode == Activity.RESULT_OK }?.data
}

/** The launcher rememberLauncherForActivityResult registers, once it is registered. */
class LauncherHolder {
    var launcher: Launcher? = null

    fun launch(input: Any?) = (launcher ?: error("Launcher has not been initialized")).launch(input)
}

/** The launcher the screen holds: it launches through whatever is registered now. */
class ManagedLauncher(private val holder: LauncherHolder) {
    fun launch(input: Any?) = holder.launch(input)
}

/** A random key for a launcher's registration; kind 1 is the only one the screens build. */
class RandomKeyFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any = UUID.randomUUID().toString()
}

/** The launcher's DisposableEffect: registers under the key, calling the latest callback; unregisters on dispose. */
class RegisterLauncherEffect(
    private val holder: LauncherHolder,
    private val registry: ResultRegistry,
    private val key: String,
    private val contract: ResultContract,
    private val currentOnResult: MutableValue,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        holder.launcher = registry.register(key, contract) { (currentOnResult.value as (Any?) -> Any?)(it) }
        return DisposeResult { holder.launcher?.unregister() }
    }
}

interface ResultSink {
    fun deliver(requestCode: Int, result: Serializable?)
}

interface ResultSinkHolder {
    val sink: Any?
}
