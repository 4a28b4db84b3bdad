/*
 * Edit command that resets fields d and e of a vm buffer to -1. All instances compare equal.
 */
package unnamed;

public final class FinishComposingText implements um {
    @Override
    public final void a(vm buffer) {
        buffer.d = -1;
        buffer.e = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, so hashCode is derived from the class alone to stay
        // consistent with it.
        return obj instanceof FinishComposingText;
    }

    @Override
    public final int hashCode() {
        return BN.a(FinishComposingText.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
