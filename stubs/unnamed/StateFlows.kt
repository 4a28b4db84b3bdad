// Stand-ins for the shrinker-merged statics that make kotlinx.coroutines' MutableStateFlow and its
// read-only view, under the names the compiled code gives them; each hands on to the real flow.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

object StateFactory {
    @JvmStatic
    fun create(value: Any?) = MutableStateFlow(value)

    /** Mutex(), as MergeSyncJob names it. */
    @JvmStatic
    fun create() = Mutex()

    /** Compose's CardDefaults.cardColors(containerColor), as the badge card names it. */
    @JvmStatic
    fun cardColors(container: Long, composer: Composer): CardColors = CardColors(container)
}

object StringEntries {
    @JvmStatic
    fun readOnly(state: MutableStateFlow<Any?>) = state.asStateFlow()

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
