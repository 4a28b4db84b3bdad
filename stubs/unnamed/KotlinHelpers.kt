// Stand-ins for kotlin-stdlib and kotlinx.coroutines helpers under the short names the compiled
// code gives them; each hands on to the real function.
package unnamed

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** StringsKt. */
object HW {
    @JvmStatic
    fun k0(text: CharSequence, delimiters: Array<String>) = text.split(*delimiters)
}

/** StringsKt, as NoteTask names it. */
object Texts {
    @JvmStatic
    fun substringAfterLast(text: String, delimiter: String) = text.substringAfterLast(delimiter)
}

object CsvUtils {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String) = text.replace(oldValue, newValue)
}

/** FilesKt, and the snap-fling helpers of Compose foundation merged into the same class. */
object Helpers {
    @JvmStatic
    fun writeText(file: File, text: String) = file.writeText(text)

    /** coerceToTarget: the value kept from passing the target, on the target's side of zero. */
    @JvmStatic
    fun limit(value: Float, target: Float) = when {
        target == 0f -> 0f
        target > 0f -> value.coerceAtMost(target)
        else -> value.coerceAtLeast(target)
    }

    /** consumeDelta: scrolls by the delta, reports what was consumed, and stops once more than half a pixel is left over. */
    @JvmStatic
    fun scrollStep(step: AnimationStep, target: ScrollTarget, callback: ScrollCallback, delta: Float) {
        val consumed = target.consume(delta)
        callback(consumed)
        if (Math.abs(delta - consumed) > 0.5f) step.cancel()
    }
}

/** CollectionsKt's plus, as an ArrayList. */
object ListOps {
    @JvmStatic
    fun concat(first: Collection<*>, second: Iterable<*>) = ArrayList(first + second)
}

/** BuildersKt's launch, with the default context when none is given. */
object Scheduler {
    /**
     * There is no start argument and mask is ignored, so the job always starts as
     * CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** Compose UI's invalidateDraw, merged into the same class: see [StringEntries.invalidateSemantics]. */
    @JvmStatic
    fun invalidateDraw(node: AD) = Unit
}

/** CoroutineScope, as the screens name it. */
interface TaskScope : CoroutineScope

interface LaunchScope : CoroutineScope

