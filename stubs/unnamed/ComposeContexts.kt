// Stand-ins for the coroutine-context, frame-clock, gesture and animation types that the Compose
// fragments ComposerContext, DensityScope, FrameClock, FrameUpdateJob, DerivedStateTracker,
// DragGestureDetector, VelocityEmitter, AnimationEndRunner and BoxChildrenPlacer name. They name
// CoroutineContext and its elements under their own names and with members that the real
// kotlin.coroutines types do not have, so the context here is a small one of its own: elements by
// key, combined in a list. Frames come from the platform Choreographer; nothing cancels a wait,
// as no stand-in context carries a job.
package unnamed

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// ---- Coroutine contexts ----

/** CoroutineContext.Key. Keys are compared by identity. */
interface ContextKey

/** CoroutineContext.Key, as ComposerContext names it. */
interface CoroutineContextKey : ContextKey

/** A context key the shrinker merged from several; kind says which (ComposerContext's is 22). */
class ContextMarker(@JvmField val kind: Int) : CoroutineContextKey {
    override fun toString() = "ContextMarker($kind)"
}

/** The keys of the elements the frame clocks look up. */
object ContextKeys {
    @JvmField val INTERCEPTOR: ContextKey = ContextMarker(0)
    @JvmField val FRAME_CLOCK: ContextKey = ContextMarker(1)
    @JvmField val MOTION_DURATION_SCALE: ContextKey = ContextMarker(2)
}

/** CoroutineContext: its elements by key. */
interface ExecContext {
    fun get(key: ContextKey): ContextElement?

    fun fold(operation: (Any?, Any?) -> Any?, initial: Any?): Any?

    fun plus(context: ExecContext): ExecContext

    fun minusKey(key: ContextKey): ExecContext
}

/** CoroutineContext, as ComposerContext names it. */
interface CoroutineContext : ExecContext

/** CoroutineContext, as DensityScope names it. */
interface ContextChain : ExecContext

/** CoroutineContext.Element: a context of one element, under its key. */
interface ContextElement : CoroutineContext, ContextChain {
    fun getKey(): ContextKey

    override fun get(key: ContextKey): ContextElement? = ElementDefaults.get(this, key)

    override fun fold(operation: (Any?, Any?) -> Any?, initial: Any?): Any? = operation(initial, this)

    override fun plus(context: ExecContext): ExecContext = ElementDefaults.plus(this, context)

    override fun minusKey(key: ContextKey): ExecContext = ElementDefaults.minusKey(this, key)
}

/** CoroutineContext.Element, as ComposerContext implements it: the same members over its own key type. */
interface CoroutineContextElement : ContextElement {
    override fun getKey(): CoroutineContextKey

    fun getItems(index: Int?): List<*>

    fun get(key: CoroutineContextKey): ContextElement?

    fun plus(context: CoroutineContext): CoroutineContext

    fun minusKey(key: CoroutineContextKey): CoroutineContext
}

/** A context of several elements, at most one per key, in the order they were added. */
class CombinedContext(private val elements: List<ContextElement>) : CoroutineContext, ContextChain {
    override fun get(key: ContextKey) = elements.lastOrNull { it.getKey() == key }

    override fun fold(operation: (Any?, Any?) -> Any?, initial: Any?) = elements.fold(initial) { acc, element -> operation(acc, element) }

    /** The other context's elements replace this one's under the same keys. */
    override fun plus(context: ExecContext): ExecContext {
        val added = elementsOf(context)
        val kept = elements.filter { element -> added.none { it.getKey() == element.getKey() } }
        return CombinedContext(kept + added)
    }

    override fun minusKey(key: ContextKey) = CombinedContext(elements.filter { it.getKey() != key })

    companion object {
        @JvmField val EMPTY = CombinedContext(emptyList())

        private fun elementsOf(context: ExecContext) = when (context) {
            is ContextElement -> listOf(context)
            is CombinedContext -> context.elements
            else -> throw IllegalArgumentException("Not a context: $context")
        }
    }
}

/** CoroutineContext.Element's own get, plus and minusKey. */
object ElementDefaults {
    fun get(element: ContextElement, key: ContextKey): ContextElement? = if (element.getKey() == key) element else null

    fun plus(element: ContextElement, context: ExecContext): ExecContext = CombinedContext(listOf(element)).plus(context)

    fun minusKey(element: ContextElement, key: ContextKey): ExecContext = if (element.getKey() == key) CombinedContext.EMPTY else element
}

/** The same, as ComposerContext calls them. Every context here is an element or combined, so each is a CoroutineContext. */
object ContextOps {
    @JvmStatic
    fun getDefault(element: ContextElement, key: CoroutineContextKey) = ElementDefaults.get(element, key)

    @JvmStatic
    fun plusDefault(element: CoroutineContextElement, context: CoroutineContext) = ElementDefaults.plus(element, context) as CoroutineContext

    @JvmStatic
    fun minusKeyDefault(element: CoroutineContextElement, key: CoroutineContextKey) = ElementDefaults.minusKey(element, key) as CoroutineContext
}

/** The same, as DensityScope calls them. */
object ContextDefaults {
    @JvmStatic
    fun get(element: MotionScale, key: ContextKey) = ElementDefaults.get(element, key)

    @JvmStatic
    fun plus(element: MotionScale, context: ContextChain) = ElementDefaults.plus(element, context) as ContextChain

    @JvmStatic
    fun minusKey(element: MotionScale, key: ContextKey) = ElementDefaults.minusKey(element, key) as ContextChain
}

/** MotionDurationScale: the factor animations scale their durations by. */
interface MotionScale : ContextElement {
    fun getScaleFactor(): Float

    override fun getKey(): ContextKey = ContextKeys.MOTION_DURATION_SCALE

    override fun minusKey(key: ContextKey): ContextChain

    fun plus(context: ContextChain): ContextChain
}

// ---- Continuations and the frame clocks ----

/** Continuation: its context, and resumeWith, which hands it the result. */
interface Resumable {
    fun getContext(): ExecContext

    fun resumeWith(result: Any?)
}

/** CoroutineState.COROUTINE_SUSPENDED and CoroutineBoxing.throwOnFailure, as FrameClock names them. */
typealias SuspendState = CoroutineState

typealias ResultChecks = CoroutineBoxing

object CoroutineHelpers {
    /** intercepted: the continuation, resumed through its context's dispatcher when it has one. */
    fun intercepted(continuation: Resumable): Resumable {
        val dispatcher = continuation.getContext().get(ContextKeys.INTERCEPTOR) as? UiDispatcher ?: return continuation
        return object : Resumable {
            override fun getContext() = continuation.getContext()

            override fun resumeWith(result: Any?) = dispatcher.dispatch { continuation.resumeWith(result) }
        }
    }
}

/**
 * CancellableContinuationImpl: a wait resumed once. A value that comes before anyone waits is
 * returned by getResult at once; a later one resumes the continuation.
 */
class CancellableWaiter(private val mode: Int, private val delegate: Resumable) {
    private val lock = Any()
    private var value: Any? = NONE
    private var suspended = false
    private val cancellationHandlers = ArrayList<(Any?) -> Any?>()

    /** The real one ties the wait to its parent job; no stand-in context has one. */
    fun initCancellability() = Unit

    /** Kept for a cancellation, which nothing here makes (see [initCancellability]). */
    fun invokeOnCancellation(handler: (Any?) -> Any?) {
        synchronized(lock) { cancellationHandlers.add(handler) }
    }

    /** The value if it came already, else the suspension marker, and the value goes to the continuation later. */
    fun getResult(): Any? = synchronized(lock) {
        if (value !== NONE) return value
        suspended = true
        SuspendState.COROUTINE_SUSPENDED
    }

    /** Ends the wait with the value; a second one is dropped. */
    fun resume(result: Any?) {
        val waiting = synchronized(lock) {
            // A second resume is dropped without a word, while kotlinx.coroutines'
            // CancellableContinuationImpl throws IllegalStateException for it unless the wait was
            // cancelled.
            if (value !== NONE) return
            value = result
            suspended
        }
        if (waiting) delegate.resumeWith(result)
    }

    private companion object {
        val NONE = Any()
    }
}

/**
 * AndroidUiDispatcher: runs code on its looper, and runs the frame callbacks given it in batches,
 * each batch with one Choreographer frame callback.
 */
class UiDispatcher(val choreographer: Choreographer, private val handler: Handler) : ContextElement {
    val lock = Any()
    var frameCallbacks = ArrayList<Choreographer.FrameCallback>()
    var frameScheduled = false
    val frameCallback = Choreographer.FrameCallback { frameTimeNanos -> runFrame(frameTimeNanos) }

    override fun getKey() = ContextKeys.INTERCEPTOR

    fun dispatch(block: Runnable) {
        handler.post(block)
    }

    private fun runFrame(frameTimeNanos: Long) {
        val batch = synchronized(lock) {
            frameScheduled = false
            frameCallbacks.also { frameCallbacks = ArrayList() }
        }
        batch.forEach { it.doFrame(frameTimeNanos) }
    }
}

/** A frame callback that ends a wait with what onFrame makes of the frame time. */
class PendingFrame(private val waiter: CancellableWaiter, private val clock: FrameClock, private val onFrame: (Any?) -> Any?) : Choreographer.FrameCallback {
    /**
     * An exception from onFrame goes up to the Choreographer and the wait is never resumed, while
     * Compose's frame clock catches it and resumes the wait with it.
     */
    override fun doFrame(frameTimeNanos: Long) = waiter.resume(onFrame(frameTimeNanos))
}

/** Takes a cancelled frame callback back: kind 5 from a dispatcher's batch, kind 6 from a clock's choreographer. */
class FrameCancelAction(private val kind: Int, private val owner: Any, private val callback: PendingFrame) : (Any?) -> Any? {
    override fun invoke(cause: Any?): Any? {
        when (kind) {
            5 -> (owner as UiDispatcher).let { synchronized(it.lock) { it.frameCallbacks.remove(callback) } }
            6 -> ((owner as FrameClock).source as Choreographer).removeFrameCallback(callback)
            else -> throw IllegalArgumentException("No frame cancel action of kind $kind")
        }
        return Unit
    }
}

/** BroadcastFrameClock's awaiter: the wait and what it makes of the frame time. */
class FrameRequest {
    var continuation: CancellableWaiter? = null
    var onFrame: ((Any?) -> Any?)? = null
}

/** BroadcastFrameClock's onNewAwaiters: told when a request comes to an empty queue. */
fun interface FrameSignal {
    fun onNewAwaiters()
}

/** BroadcastFrameClock's awaiters, kept until a frame is sent to them. */
class FrameRequestQueue {
    private val lock = Any()
    private val requests = ArrayList<FrameRequest>()

    /** Adds the request; the first of a batch is signalled. Disposing the registration takes the request back. */
    fun register(request: FrameRequest, signal: FrameSignal): DisposeResult {
        val first = synchronized(lock) {
            requests.add(request)
            requests.size == 1
        }
        if (first) signal.onNewAwaiters()
        return DisposeResult { synchronized(lock) { requests.remove(request) } }
    }
}

/** PausableMonotonicFrameClock's latch: open at first; waits park in awaiters while it is closed. */
class Gate {
    val lock = Any()
    var isOpen = true
    val awaiters: MutableList<Any?> = ArrayList()
}

/** Takes a cancelled wait (kind 4) out of the gate's awaiters. */
class WaiterCancelAction(private val kind: Int, private val gate: Gate, private val waiter: CancellableWaiter) : (Any?) -> Any? {
    override fun invoke(cause: Any?): Any? {
        require(kind == 4) { "No waiter cancel action of kind $kind" }
        synchronized(gate.lock) { gate.awaiters.remove(waiter) }
        return Unit
    }
}

// ---- FrameUpdateJob's owner (unidentified) ----

/** What the frame step reads the progress from. */
interface AppViewModel {
    fun getProgress(clock: FrameClock, frameTime: Long): Float
}

/** What the frame step sets the progress on and animates with its two callbacks. */
interface FrameAnimator {
    var progress: Float

    suspend fun animate(onFrame: FrameCallbackA, onEnd: FrameCallbackB)
}

interface FrameTarget

interface FrameScope

/** The two callbacks, as the shrinker merged them, with what they captured; animate runs them. */
class FrameCallbackA(val owner: AppViewModel, val animator: FrameAnimator, val target: FrameTarget, val scope: FrameScope)

class FrameCallbackB(val owner: AppViewModel, val animator: FrameAnimator, val clock: FrameClock, val kind: Int)

// ---- DerivedStateTracker ----

/** InvalidationResult. */
enum class ChangeResult { IGNORED, SCHEDULED, DEFERRED, IMMINENT }

/** The composition a recompose scope belongs to: it handles the scope's invalidations and keeps its observations. */
interface TrackerOwner {
    var disposed: Boolean
    val observations: MutableCollection<Any?>

    fun handleChange(tracker: DerivedStateTracker, scope: Any?): ChangeResult?
}

/** The scope's anchor in the slot table: valid while its group lives. */
interface PendingCheck {
    fun isValid(): Boolean
}

/** The scopes a tracker follows. */
interface TrackedScopes

/** DerivedState: its policy, if it has one, and its current record, whose value is the derived value. */
interface DerivedStateObject {
    val policy: SnapshotMutationPolicy<Any?>?

    fun currentRecord(): State<Any?>
}

/** The derived values a scope last read: get gives the one read from the state. */
interface DerivedStateWatcher {
    fun get(state: DerivedStateObject): Any?
}

object EqualityPolicies {
    @JvmField val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

// ---- Gestures ----

/** PointerInputChange: when it happened, whether the pointer is down now and was before, and whether a detector consumed it. */
class PointerChange(val timestamp: Long, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed = false
        private set

    fun changedToUp() = !isConsumed && previousPressed && !pressed

    fun consume() {
        isConsumed = true
    }
}

/** PointerEvent: the changes of its pointers. */
class PointerEvent(val changes: List<PointerChange>)

/** AwaitPointerEventScope: the latest event, and the wait for a drag of the pointer or its end. */
interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    suspend fun awaitDragOrCancellation(pointerId: Long, onDrag: (PointerChange) -> Unit): PointerChange?
}

/** The drag a detector follows: its offset, and invoke, which reports its end. */
interface PointerMove {
    val offset: fH

    operator fun invoke()
}

enum class GestureResult { Drag, Up, Cancel }

/** Where a velocity sample comes from. */
interface InputSource

/** The suspend call VelocityEmitter hands the event time to. */
typealias SuspendEmitter = suspend (InputSource, DurationResult) -> Unit

// ---- AnimationEndRunner ----

/** Animatable<Float>: at its target at once, as every animation here. */
class FloatAnimation(initial: Float) {
    private val state = MutableValue(initial)

    val value: Float get() = state.value as Float

    suspend fun animateTo(target: Float) {
        // This sets the target at once and returns without suspending, while Compose's Animatable
        // runs frames toward it and returns when the animation ends.
        state.value = target
    }
}

/** Whether the owner is pressed. */
class PressedState(val state: MutableState<Boolean>)

/** What runs an end animation: its animation and its pressed state. */
interface AnimationOwner {
    val animationJob: FloatAnimation
    val pressed: PressedState
}

// ---- BoxChildrenPlacer ----

/** BoxMeasurePolicy: where a Box aligns its children, and whether they take its minimum size. */
class BoxMeasurePolicy(val alignment: androidx.compose.ui.Alignment, val propagateMinConstraints: Boolean) : LayoutPolicy("Box")

/**
 * Places a child of a Box where the box's alignment puts it. A child's own alignment
 * (BoxScope.align) is foundation's parent data, which no child here carries.
 */
fun Placeable.PlacementScope.placeInBox(
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: androidx.compose.ui.Alignment
) {
    val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
    placeable.place(position)
}
