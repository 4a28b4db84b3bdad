// Stand-ins for kotlin-stdlib and kotlinx.coroutines helpers under the short names the compiled
// code gives them; each hands on to the real function.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Intrinsics: the null checks. */
object Rw {
    @JvmStatic
    fun m(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun n(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}

/** StringsKt. */
object HW {
    @JvmStatic
    fun k0(text: CharSequence, delimiters: Array<String>) = text.split(*delimiters)

    @JvmStatic
    fun g0(text: CharSequence) = text.isBlank()
}

/** CollectionsKt. */
object Qc {
    @JvmStatic
    fun A0(items: Iterable<*>) = items.toSet()
}

object q7 {
    @JvmStatic
    fun d0(items: Array<*>) = items.toList()
}

/** Pair. */
data class RetryResult(val first: Any?, val second: Any?)

/** BuildersKt: launch, with the default context when none is given. */
object cy {
    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/** CoroutineScopeKt. */
object Ci {
    @JvmStatic
    fun c(context: CoroutineContext) = CoroutineScope(context)
}

/** The Dispatchers object, and Hk.a its instance. */
object gj {
    val IO = Dispatchers.IO
}

object Hk {
    @JvmField
    val a = gj
}

/** The IO dispatcher. */
object Zi {
    @JvmField
    val f: CoroutineContext = gj.IO
}
