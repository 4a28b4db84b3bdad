package unnamed;

public final class sI extends bp {
    public final tN b;

    public sI(tN key) {
        this.b = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof sI)) {
            return false;
        }
        // Equality and hashing depend only on the key b, so two instances with equal keys are
        // interchangeable.
        if (!Rw.e(this.b, ((sI) obj).b)) {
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
