/*
 * Each operation casts the stored sink back to the type it needs: awaitWithin treats it as a clock
 * and writeChar as a char buffer. A sink built by another constructor fails that cast with
 * ClassCastException. isOpen is set by the constructor, cleared by close, and checked only by
 * awaitWithin.
 */
package unnamed

// Holds a char buffer, a text or a clock, depending on the constructor used.
public open class CharSink {
    @JvmField
    val sink: Any

    @JvmField
    var isOpen: Boolean

    constructor(sink: CharArrayBuffer) {
        this.sink = sink
        this.isOpen = true
    }

    constructor(sink: String, isOpen: Boolean) {
        this.isOpen = isOpen
        this.sink = sink
    }

    constructor(sink: ClockSource2, isOpen: Boolean) {
        this.sink = sink
        this.isOpen = isOpen
    }

    open fun close() {
        this.isOpen = false
    }

    public open suspend fun awaitWithin(elapsed: Long, duration: Long): Duration {
        var remaining = 0L
        // A closed sink skips the clock entirely and returns a zero Duration.
        if (isOpen) {
            val sinkChild = sink as ClockSource2
            var waited = 0L
            // An ended clock is not awaited, so waited stays 0 before the subtraction.
            if (sinkChild.isEnded == false) {
                waited = sinkChild.awaitDuration2(duration).value
            }
            remaining = Duration.subtract(duration, waited)
        }
        return Duration(remaining)
    }

    public open fun writeChar(c: Char) {
        val currentBuffer = sink as CharArrayBuffer
        // Room for one more char past count is requested before the write advances count.
        currentBuffer.ensureCapacity(currentBuffer.count, 1)

        val arr = currentBuffer.chars as CharArray
        arr[currentBuffer.count++] = c
    }

    public open fun flush() {
    }

    public open fun reset() {
    }
}
