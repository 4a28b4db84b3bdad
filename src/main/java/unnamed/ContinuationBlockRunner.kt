/*
 * Adapts a suspend lambda with a receiver into a ContinuationImpl running under the given
 * completion and context. label moves from 0 to 1 to 2. The first invokeSuspend rethrows any
 * incoming failure, then calls the block. The second returns the resumed result, and any later
 * call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationBlockRunner<R>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend R.() -> Any?,
    private val receiver: R
) : ContinuationImpl(completion, context) {
    private var label = 0

    // First resume runs the block, second one hands back its result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
    }
}
