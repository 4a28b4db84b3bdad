@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Drives a suspend block with receiver as one continuation step, using a label as a small state
 * machine: 0 before start, 1 while running, 2 after completion.
 */
internal class SuspendBlockRunner<R>(
    completion: Continuation<Any?>,
    private val receiver: R,
    private val block: suspend R.() -> Any?
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    // First resume runs the block, second one hands back its result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any resume beyond the second throws, since the result was already handed back.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        // Rethrows a failure passed in on the first resume instead of starting the block.
        result.getOrThrow()
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
    }
}
