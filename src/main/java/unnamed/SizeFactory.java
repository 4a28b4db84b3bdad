/*
 * Wraps a single int size. Two instances are equal exactly when their sizes match, and the hash is
 * the size itself. a ignores its density argument and returns a new D40 built from size.
 */
package unnamed;

public final class SizeFactory implements em {
    public final int size;

    public SizeFactory(int size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SizeFactory
                && ((SizeFactory) other).size == this.size;
    }

    @Override
    public final int hashCode() {
        return this.size;
    }

    @Override
    public final x40 a(o30 density) {
        return new D40(this.size);
    }
}
