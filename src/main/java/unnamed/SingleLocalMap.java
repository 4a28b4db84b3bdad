/*
 * Wraps one tN, which w() returns. Two instances are equal when their tN values are equal under
 * Intrinsics.areEqual, and hashing delegates to that tN.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLocalMap extends bp {
    public final tN b;

    public SingleLocalMap(tN key) {
        this.b = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleLocalMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b, ((SingleLocalMap) obj).b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final tN w() {
        return this.b;
    }
}
