// Stand-ins for the kotlinx.coroutines and Kotlin stdlib pieces that the coroutine fragments
// (ChannelConsumer, CharSink, CoroutineUtils, FlowCollectorJob, PollingCollector, SubscribeTask,
// DelegatingSuspendCall, the suspend frames, DelayedAction, CoroutineScopeLeftException,
// CreateSegmentFunction, SharedCounter, StartStateCoroutine, SequenceHelpers) name under renamed
// names, and the two Compose pieces their loops drive: the global snapshot hub and the press
// interaction. Where the served library has the type, the name is that type.
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** A channel that ChannelConsumer reads until it closes. */
interface ChannelSource : ReceiveChannel<Any?>

/** ReceiveChannel, as CoroutineUtils names it. */
typealias ChannelSource2 = ReceiveChannel<Any?>

/** FlowCollector, as CoroutineUtils, FlowCollectorJob and SubscribeTask name it. */
typealias ChannelBuffer = FlowCollector<Any?>

/** FlowCollector, as PollingCollector names it. */
typealias Collector = FlowCollector<Any?>

/** Dispatchers, as CoroutineUtils names it. */
typealias DispatcherDefault = Dispatchers

/** A suspend call with no arguments. */
typealias SuspendAction = suspend () -> Any?

/** Compose's GlobalSnapshotManager flag: an apply notification was sent and not yet handled. */
object ChannelState {
    @JvmField
    val flag = AtomicBoolean(false)
}

/**
 * The snapshot system's global state as ChannelConsumer reads it: its lock, the current global
 * snapshot, and release, which hands that snapshot's pending changes on.
 */
object ChannelHub {
    @JvmField
    val lock = Any()

    @JvmField
    val instance = HubSlot()

    /** Hands the pending changes on: the current snapshot has none left. */
    fun release() = synchronized(lock) { instance.ref?.isAttached = false }
}

/** The slot that holds the current global snapshot. */
class HubSlot {
    @Volatile
    var ref: HubEntry? = null
}

/** A global snapshot; attached while it has changes not yet handed on. */
class HubEntry {
    @Volatile
    var isAttached = false
}

/**
 * A clock: whether it has ended, a wait that returns the time waited, running a block in a context,
 * and the time since a start.
 */
interface ClockSource2 {
    val isEnded: Boolean

    suspend fun awaitDuration2(duration: Long): DurationResult

    suspend fun runOn(context: CoroutineContext, block: DelayBlock)

    fun elapsedSince(start: Long): Long
}

/** A span of time, as CoroutineUtils, FlowCollectorJob and VelocityEmitter pass it. */
class DurationResult(val value: Long)

/** A span of time, as CharSink returns it. */
class Duration(val value: Long) {
    companion object {
        fun subtract(first: Long, second: Long) = first - second
    }
}

/** The start a delay block notes, for the time elapsed since. */
class Elapsed {
    var value = 0L
}

/** The block delayUntil has its clock run: the clock, the wait, and where to note the start. */
class DelayBlock(
    val clock: ClockSource2,
    val duration: Long,
    val elapsed: Elapsed,
    val completion: Continuation<Any?>?
)

// kotlinx.coroutines statics the shrinker merged into CoroutineUtils; each keeps what it was built
// with, and nothing reads them.
class SmallPoolFactory(val size: Int)

class DefaultScope

class KindCallback(val kind: Int)

class FallbackHandler

/** What a channel flow does once it is consumed. */
interface ChannelConfig

/** A flow of a channel's items; it consumes the channel when [shouldConsume], else it receives. */
class ChannelFlowImpl(
    val channelSource: ChannelSource2,
    val onConsumed: ChannelConfig,
    val shouldConsume: Boolean,
    val hasEvent: Boolean,
    val freeSlotPool: ChannelBuffer
) : Flow<Any?> by (
    if (shouldConsume) channelSource.consumeAsFlow() else channelSource.receiveAsFlow()
)

/** A source PollingCollector drains: the next item, or null when there is none. */
fun interface PollSource {
    fun poll(): Any?
}

/** Waits for the outcome of a press: true when it was released, false when it was cancelled. */
interface ResultAwaiter {
    suspend fun awaitResult(): Any?
}

/** A press at a packed position. */
class Press(val position: Long)

/** The end of a press: released, or cancelled. */
class PressEnd(val press: Press, val released: Boolean)

/** Compose's clickable press handling, as FlowCollectorJob launches it. */
object Confirmation {
    /** Emits a press at [position] and keeps it in [pressed]. */
    suspend fun startAction(pressed: MutableState<Any?>, position: Long, interactions: ChannelBuffer) {
        val press = Press(position)
        interactions.emit(press)
        pressed.value = press
    }

    /** Emits the end of the kept press, released when [outcome] is true, and clears it. */
    suspend fun finishAction(pressed: MutableState<Any?>, outcome: Any?, interactions: ChannelBuffer) {
        val press = pressed.value as? Press ?: return
        interactions.emit(PressEnd(press, outcome == true))
        pressed.value = null
    }
}

/** The value SubscribeTask hands its producer for a data source. */
class DataSourceWrapper(val source: DataSource)

/** Ref.ObjectRef: a local that a lambda sets, read after it runs. */
class ResultHolder {
    @JvmField
    var value: Any? = null
}

/** Continuation, as EmitContinuation names it. */
interface SuspendFrame : Continuation<Any?>

/** Continuation, as ContinuationScope names it. */
interface ig : Continuation<Any?>

/** ContinuationImpl, as ContinuationScope names it. */
abstract class jg(completion: ig) : ContinuationBase(completion)

/** FlowCollector, as EmitContinuation names it. */
interface Emitter : FlowCollector<Any?>

/** The owner whose consume OwnerContinuation resumes. */
interface ChannelOwner {
    suspend fun consume(): Any?
}

/** The owner whose process IoContinuation resumes. */
interface IoState {
    suspend fun process(block: Any?): Any?
}

/** The owner whose b OwnerContinuation2 resumes. */
interface aU {
    suspend fun b(value: Any?): Any?
}

// The types of locals the suspend frames keep; nothing reads them.
interface MutexState

interface ChannelCursor

interface zF

interface jL

interface AN

interface wN

/** The suspend function that ContinuationScope is the frame of. */
object Cl {
    /** What it does cannot be told from its one caller, the frame resuming it, so it says so. */
    @JvmStatic
    suspend fun b(receiver: Any?, time: Long): Any? =
        throw UnsupportedOperationException("Cl.b is known only by its frame, ContinuationScope")
}

/** EventLoop's DelayedTask: a task to run at a time, in nanoseconds. */
abstract class yn(@JvmField val nanoTime: Long) : Runnable {
    override fun toString() = "Delayed[nanos=$nanoTime]"
}

/** Runnable, as DelayedAction names its block. */
interface G10 : Runnable

/** A cancellation exception; the shrinker merged two classes into it, and kind says which. */
open class FK(message: String, @JvmField val kind: Int) : CancellationException(message)

/** FunctionReferenceImpl, as CreateSegmentFunction names it. */
abstract class FunctionRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags)

/** BufferedChannel's segment: its id, the segment before it, its channel and its pointer count. */
class ChannelSegment(
    @JvmField val id: Long,
    @JvmField val prev: ChannelSegment?,
    @JvmField val channel: ChannelSource?,
    @JvmField val pointers: Int
)

object ChannelSegments {
    /** The segment that stands for none: it has no channel. */
    @JvmField
    val emptySegment = ChannelSegment(-1, null, null, 0)
}

/** BufferOverflow, as SharedCounter names it. */
enum class OverflowPolicy { SUSPEND, DROP_OLDEST, DROP_LATEST }

/** StateFlow's value, as SharedCounter names it. */
interface CounterState {
    val value: Any?
}

/**
 * SharedFlowImpl's ring buffer as SharedCounter reads it: [head] is the oldest kept value's index,
 * [totalCount] how many are kept; the ring's size is a power of two. No collector subscribes
 * here, so, as in SharedFlow without collectors, only the last [replay] values are kept; capacity
 * and policy apply to collectors.
 */
abstract class AbstractCounter(private val replay: Int, capacity: Int, policy: OverflowPolicy) {
    @JvmField
    protected var buffer: Array<Any?>? = arrayOfNulls(Integer.highestOneBit(maxOf(replay, 1) * 2 - 1))

    @JvmField
    protected var head = 0L

    @JvmField
    protected var totalCount = 0

    /** The index the kept values start at. */
    protected fun tailIndex() = head

    /** Emits [value]: it is kept, and the oldest value past the replay count is dropped. */
    protected fun setValue(value: Int): Boolean {
        if (replay == 0) return true
        val ring = buffer!!
        ring[((head + totalCount) and (ring.size - 1).toLong()).toInt()] = value
        if (totalCount == replay) head++ else totalCount++
        return true
    }
}

/** SharingCommand, as StartStateCoroutine names it. */
enum class StartState { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

/** Sequence, as SequenceHelpers names it. */
interface qS : Sequence<Any?>

/** The superclass of SequenceHelpers in the stdlib's chain of sequence helpers. */
abstract class tS

/** CollectionsKt's empty list. */
object Vm {
    @JvmField
    val d: List<Any?> = emptyList()
}
