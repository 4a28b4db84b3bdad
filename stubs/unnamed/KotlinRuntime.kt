// Stand-ins for kotlin-stdlib pieces under the names the compiled code gives them: Unit, the
// suspension marker, Continuation and enum entries. Each hands on to the real stdlib.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The caller's continuation, handed on to a method of compiled form. */
@Suppress("UNCHECKED_CAST")
class SuspendContinuation(caller: Continuation<*>) : Continuation<Any?> by (caller as Continuation<Any?>)

/** Suspends a Kotlin caller on a method of compiled form, which takes the continuation last. */
suspend fun <T> suspending(call: (SuspendContinuation) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(SuspendContinuation(it)) }

class EnumEntryList<E>(entries: Array<E>) : List<E> by entries.asList()
