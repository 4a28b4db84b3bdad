// Stand-ins for Compose runtime and material3 pieces under the names the compiled screens give
// them: mutable state, a composition local, the saveable-state holder, the snackbar host state
// and the swipe-to-dismiss values. The renderer is not rebuilt; these only hold what the screens
// and their jobs read and write.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The one mutable state: its value, read and written. A composition that read it while composing
 * is composed again when a new value is written.
 */
open class MutableValue(initial: Any?) : MutableState<Any?> {
    private val readers = Recomposer.readerSet()

    @Volatile
    private var current: Any? = initial

    override var value: Any?
        get() {
            Recomposer.composing()?.let { synchronized(readers) { readers.add(it) } }
            return current
        }
        set(value) {
            if (current == value) return
            current = value
            synchronized(readers) { readers.toList() }.forEach { it.invalidate() }
        }

    override fun component1() = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** A composition local: what a provider gives, or this default. */
open class CompositionLocal(val defaultValue: () -> Any?) {
    infix fun provides(value: Any?) = ProvidedValue(this, value)
}

/** rememberSaveable's holder: the value it registers with its source under its label. */
class ComponentState(
    @JvmField var source: ComponentSource?,
    @JvmField var mode: ComponentMode?,
    @JvmField var label: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>
) {
    @JvmField
    var job: Handle? = null

    /** Registers the current value again, under the current label. */
    fun restart() {
        job = source?.register(label) { value }
    }
}

/** The saver a holder saves its value with. */
interface ComponentMode

/** The saveable-state registry. */
interface ComponentSource {
    fun register(key: String, provider: () -> Any?): Handle
}

/** A registration, released to withdraw it. */
fun interface Handle {
    fun release()
}

enum class SnackbarResult { Dismissed, ActionPerformed }

/** SnackbarHostState: shows one snackbar at a time, for as long as a short one stays up. */
class NotesStore {
    private val mutex = Mutex()

    private val shown = MutableValue(null)

    /** The snackbar on show; the screen that reads it is composed again when it changes. */
    var currentSnackbarData: SnackbarData?
        get() = shown.value as SnackbarData?
        private set(value) {
            shown.value = value
        }

    /**
     * Every snackbar closes as dismissed after four seconds, even one with an action label. In
     * material3, a snackbar with an action stays up by default until it is acted on or dismissed.
     */
    suspend fun showSnackbar(message: String, actionLabel: String?): SnackbarResult = mutex.withLock {
        try {
            withTimeoutOrNull(SHORT_MILLIS) {
                suspendCancellableCoroutine { currentSnackbarData = SnackbarData(message, actionLabel, it) }
            } ?: SnackbarResult.Dismissed
        } finally {
            currentSnackbarData = null
        }
    }

    private companion object {
        const val SHORT_MILLIS = 4_000L
    }
}

/** The snackbar on show; its action button performs the action, and a newer one dismisses it. */
class SnackbarData(val message: String, val actionLabel: String?, private val result: CancellableContinuation<SnackbarResult>) {
    fun performAction() {
        if (result.isActive) result.resume(SnackbarResult.ActionPerformed)
    }

    fun dismiss() {
        if (result.isActive) result.resume(SnackbarResult.Dismissed)
    }
}

enum class SwipeDismissValue { StartToEnd, EndToStart, Settled }

/** SwipeToDismissBoxValue, as NoteStatusHandler names it. */
typealias SwipeToDismissBoxValue = SwipeDismissValue
