/*
 * Integer state kept in a ring buffer inherited from AbstractCounter. getValue reads the newest
 * slot, and increment writes that value plus delta through setValue; both do their work while
 * holding the lock on this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SharedCounter extends AbstractCounter implements CounterState {
    // reads the most recently stored value in the ring buffer
    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            // Index of the newest slot: head plus the number of stored entries minus one, masked
            // by buffer length minus one, which only acts as a modulo when the length is a power
            // of two. Example: head 5, 3 entries and length 8 give 7 & 7, slot 7.
            long head = this.head + (int) (tailIndex() + this.totalCount - this.head) - 1;
            integer = ((Number) buffer[(int) head & (buffer.length - 1)]).intValue();
        }
        return integer;
    }

    public final void increment(int delta) {
        // Reading the current value and setting the new one under one lock keeps concurrent
        // increment calls from losing each other's update.
        synchronized (this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            long head = this.head + (int) (tailIndex() + this.totalCount - this.head) - 1;
            setValue(((Number) buffer[(int) head & (buffer.length - 1)]).intValue() + delta);
        }
    }

    public SharedCounter(int replay, int capacity, OverflowPolicy overflowPolicy) {
        super(replay, capacity, overflowPolicy);
    }
}
