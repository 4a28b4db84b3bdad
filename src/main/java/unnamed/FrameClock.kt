/*
 * Suspends a caller until a frame and then runs the given frame callback, written as a hand-built
 * coroutine state machine. The kind field, fixed by whichever constructor ran, selects the path
 * taken in withFrame. Every other ContextElement method forwards to ElementDefaults in the same
 * way for all kinds. Each waiting path wraps the intercepted continuation in a CancellableWaiter
 * and registers a cancellation action that takes the pending request back out.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList

/**
 * Frame clock with three behaviours chosen by [kind]: 0 waits for a Choreographer frame,
 * 1 queues the request on a [FrameRequestQueue], 2 waits for its [Gate] to open and then
 * delegates to the wrapped clock.
 */
class FrameClock : ContextElement {
    /**
     * Set only by the constructors: 0 for a Choreographer, 1 for a FrameSignal, 2 when wrapping
     * another FrameClock.
     */
    @JvmField val kind: Int
    /**
     * Holds the Choreographer, FrameSignal or wrapped FrameClock, matching kind; helper holds the
     * dispatcher, request queue or Gate in the same way.
     */
    @JvmField val source: Any?
    @JvmField val helper: Any?

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher?) {
        kind = 0
        source = choreographer
        helper = dispatcher
    }

    override fun minusKey(key: ContextKey): ExecContext {
        return when (kind) {
            0 -> ElementDefaults.minusKey(this, key)
            1 -> ElementDefaults.minusKey(this, key)
            else -> ElementDefaults.minusKey(this, key)
        }
    }

    fun withFrame(onFrame: (Any?) -> Any?, continuation: Resumable): Any? {
        when (kind) {
            0 -> {
                val ownDispatcher = helper as UiDispatcher?
                val dispatcher: UiDispatcher? = if (ownDispatcher == null) {
                    // Without its own dispatcher, the clock falls back to the caller's
                    // interceptor, but only when that is a UiDispatcher.
                    continuation.getContext().get(ContextKeys.INTERCEPTOR) as? UiDispatcher
                } else {
                    ownDispatcher
                }
                val waiter = CancellableWaiter(1, CoroutineHelpers.intercepted(continuation))
                waiter.initCancellability()
                val callback = PendingFrame(waiter, this, onFrame)
                if (dispatcher != null && dispatcher.choreographer == source as Choreographer) {
                    // Same choreographer: hand the callback to the dispatcher's frame batch.
                    synchronized(dispatcher.lock) {
                        dispatcher.frameCallbacks.add(callback)
                        // frameScheduled is checked and set under the lock, so only one dispatcher
                        // frame callback is posted for the whole batch.
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // The cancel action gets the dispatcher here and this clock in the other
                    // branch, matching where the callback was queued.
                    waiter.invokeOnCancellation(FrameCancelAction(5, dispatcher, callback))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    waiter.invokeOnCancellation(FrameCancelAction(6, this, callback))
                }
                return waiter.getResult()
            }
            1 -> {
                val waiter = CancellableWaiter(1, CoroutineHelpers.intercepted(continuation))
                waiter.initCancellability()
                val request = FrameRequest()
                request.continuation = waiter
                request.onFrame = onFrame
                val signal = source as FrameSignal
                // The queue holds the request until the signal fires; the returned registration is
                // disposed if the waiter is cancelled.
                val registration = (helper as FrameRequestQueue).register(request, signal)
                waiter.invokeOnCancellation(DisposeAction(registration, 0))
                return waiter.getResult()
            }
            else -> {
                // A set sign bit in label marks re-entry with this same state object; it is
                // cleared to resume at the saved label, otherwise a fresh FrameWaitState starts at
                // label 0.
                val state = if (continuation is FrameWaitState && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    FrameWaitState(this, continuation)
                }
                val result = state.result
                val suspended = SuspendState.COROUTINE_SUSPENDED
                var nextOnFrame = onFrame
                // Label 0 waits for the gate, label 1 continues after that wait, and label 2
                // returns the wrapped clock's result.
                when (state.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val gate = helper as Gate
                        // onFrame is stored before any suspension because re-entry at label 1
                        // reads it back from the state.
                        state.savedOnFrame = nextOnFrame
                        state.label = 1
                        // If the gate is already open, no waiter is created and control goes
                        // straight to delegation.
                        val open = synchronized(gate.lock) { gate.isOpen }
                        var awaited: Any?
                        if (open) {
                            awaited = Unit
                        } else {
                            // Park until the gate opens.
                            val waiter = CancellableWaiter(1, CoroutineHelpers.intercepted(state))
                            waiter.initCancellability()
                            synchronized(gate.lock) {
                                (gate.awaiters as ArrayList<Any?>).add(waiter)
                            }
                            // On cancellation the waiter is handed with the gate to the cancel
                            // action, so the gate is not left holding it.
                            waiter.invokeOnCancellation(WaiterCancelAction(4, gate, waiter))
                            awaited = waiter.getResult()
                            // Any result other than the suspension marker is replaced by Unit;
                            // only the gate having opened matters here.
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        nextOnFrame = state.savedOnFrame
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val clock = source as FrameClock
                // The saved callback is cleared before delegating, and label 2 makes the next
                // re-entry return the delegated result.
                state.savedOnFrame = null
                state.label = 2
                // The state object is passed as the continuation, so the wrapped clock resumes
                // this state machine instead of the original caller.
                return clock.withFrame(nextOnFrame, state)
            }
        }
    }

    override fun getKey(): ContextKey {
        return ContextKeys.FRAME_CLOCK
    }

    override fun fold(operation: (Any?, Any?) -> Any?, initial: Any?): Any? {
        return when (kind) {
            0 -> operation.invoke(initial, this)
            1 -> operation.invoke(initial, this)
            else -> operation.invoke(initial, this)
        }
    }

    override fun plus(context: ExecContext): ExecContext {
        return when (kind) {
            0 -> ElementDefaults.plus(this, context)
            1 -> ElementDefaults.plus(this, context)
            else -> ElementDefaults.plus(this, context)
        }
    }

    override fun get(key: ContextKey): ContextElement? {
        return when (kind) {
            0 -> ElementDefaults.get(this, key)
            1 -> ElementDefaults.get(this, key)
            else -> ElementDefaults.get(this, key)
        }
    }

    /**
     * Kind 2 starts with a fresh Gate, so frames wait until that gate is opened.
     */
    constructor(clock: FrameClock) {
        kind = 2
        source = clock
        helper = Gate()
    }

    /**
     * Kind 1 owns a new request queue; requests wait there for the given signal.
     */
    constructor(signal: FrameSignal) {
        kind = 1
        source = signal
        helper = FrameRequestQueue()
    }
}
