/*
 * Bit set sized from descriptor.c() that marks the bit positions past the element count as already
 * set. Up to 64 elements fit in trailingMask; larger counts use trailingMask for the first 64 and
 * the masks array for the rest.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SizedBitSet {
    /**
     * Shared zero-length array for the case of at most 64 elements, so small sets allocate no
     * array.
     */
    public static final long[] EMPTY_MASKS = new long[0];
    public final wS descriptor;
    public final Wp owner;
    public long trailingMask;
    public final long[] masks;

    public SizedBitSet(wS descriptor, Wp owner) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.owner = owner;
        int size = descriptor.c();
        long firstWordMask;
        // Bits beyond the element count are pre-set so they never count as missing.
        if (size <= 64) {
            // Example: size 5 gives ~0 << 5, which sets bits 5 to 63. Size 64 needs its own case
            // because Java shifts a long by count mod 64, so ~0 << 64 would keep every bit set.
            firstWordMask = size != 64
                    ? 0xFFFFFFFFFFFFFFFFL << size
                    : 0L;
            this.trailingMask = firstWordMask;
            this.masks = EMPTY_MASKS;
        } else {
            this.trailingMask = 0L;
            // Example: size 130 gives (129 >>> 6) - 1 = 1, so masks has length 2 and covers bits
            // 64 to 191.
            int numberOfSegments = ((size - 1) >>> 6) - 1;
            this.masks = new long[numberOfSegments + 1];
            // For size 130, 130 & 63 is 2, and the shift by 130 acts as a shift by 2, so bits 2 to
            // 63 of the last word are set. A multiple of 64 leaves the last word at zero.
            if ((size & 63) != 0)
                this.masks[numberOfSegments] = 0xFFFFFFFFFFFFFFFFL << size;
        }
    }
}
