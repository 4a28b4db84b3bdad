// Stand-ins for kotlinx.coroutines' StateFlow under the names the compiled code gives it; each
// hands on to the real MutableStateFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex

/** MutableStateFlow. */
class LanguageState(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** The flow's own setter: with no expected value it sets, otherwise it compares and sets. */
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) true.also { this.value = value } else compareAndSet(expected, value)
}

/** A state flow that its readers cannot set. */
open class LanguageFlow(state: StateFlow<Any?>) : StateFlow<Any?> by state

object StateFactory {
    @JvmStatic
    fun create(value: Any?) = LanguageState(value)

    /** Mutex(), as MergeSyncJob names it. */
    @JvmStatic
    fun create() = Mutex()

    /** Compose's Modifier.clickable, as the badge card names it. */
    @JvmStatic
    fun clickable(modifier: Alignment, enabled: Boolean, label: Any?, onClick: Function0<*>, mask: Int) =
        modifier.with(Clickable(if (mask and 1 != 0) true else enabled) { onClick() })

    /** Compose's CardDefaults.cardColors(containerColor), as the badge card names it. */
    @JvmStatic
    fun border(container: Long, composer: Composer): BorderStroke = CardColors(container)
}

object StringEntries {
    @JvmStatic
    fun readOnly(state: LanguageState) = LanguageFlow(state)

    /** Compose's Spacer: empty room, nothing to show. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Any?) = Unit

    /** Compose's updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int) = flags

    /**
     * Compose UI's invalidateSemantics. Nothing here is measured, drawn or asked for semantics, and
     * no composition holds a modifier node, so there is nothing to redo; invalidateMeasure and
     * invalidateDraw are the same.
     */
    @JvmStatic
    fun invalidateSemantics(node: AD) = Unit
}

/** MutableStateFlow, as NotesViewModel names it. */
typealias MutableLanguageState = LanguageState

fun mutableLanguageStateOf(value: Any?) = LanguageState(value)

/** SharingStarted's two policies. */
object ShareStart {
    val EAGERLY = SharingStarted.Eagerly
    val LAZILY = SharingStarted.Lazily
}

/** stateIn: the flow's latest value, shared in the scope. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.toLanguageFlow(scope: CoroutineScope, started: SharingStarted, initialValue: Any?) =
    LanguageFlow((this as Flow<Any?>).stateIn(scope, started, initialValue))
