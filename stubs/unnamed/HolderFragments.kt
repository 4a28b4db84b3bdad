// Stand-ins for the types that the small library fragments name under renamed names: the futures
// helpers (UnsafeCas, FutureFailure), kotlinx.serialization's JSON writer and descriptor (CharSink,
// SizedBitSet), the stdlib's read-only iterator (SingleElementIterator), and the types of the
// unidentified holders and interfaces (AtomicHolder, WrappedException, BaseConstants, SourceHolder,
// SlotHolder, Indicator, ScopedEffectSpec, ContentHolder, EventCallback, SubscribeTask).
package unnamed

/** AbstractFuture, whose fields UnsafeCas swaps. */
interface CasOwner

/** A value UnsafeCas swaps in: a waiter or listener node. */
interface CasValue

/** A throwable; the shrinker merged two classes into it, and kind says which. */
open class FailureCause(message: String, @JvmField val kind: Int) : Throwable(message)

/** Preconditions, as FutureFailure names it. */
object FutureChecks {
    /** The value itself; a null one throws NullPointerException. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}

/** kotlinx.serialization's JSON writer buffer: its chars, and how many are written. */
class CharArrayBuffer {
    var chars = CharArray(128)
    var count = 0

    /** Grows the chars so that [extra] more fit after the first [size]. */
    fun ensureCapacity(size: Int, extra: Int) {
        val needed = size + extra
        if (chars.size < needed) chars = chars.copyOf(maxOf(needed, size * 2))
    }
}

/** SerialDescriptor, as SizedBitSet names it. */
interface wS {
    /** elementsCount: how many elements the descriptor has. */
    fun c(): Int
}

/** The decoder SizedBitSet marks elements for. */
interface Wp

/** An iterator that cannot remove: Kotlin makes remove throw. */
abstract class ReadOnlyIterator : Iterator<Any?>

// The types the unidentified holders and interfaces name; nothing reads them.
interface SourceValue

interface yr

abstract class SharedBase

interface Source

interface Slot

interface Spec

interface EffectSpec

interface aM

interface DataSource

interface BaseListener

interface Event
