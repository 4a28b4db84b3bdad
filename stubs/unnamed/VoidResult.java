// Stand-in for kotlin.Unit under the name NoteTask and FlingAnimator give it: a type with one value,
// which their callbacks return when there is nothing to return.
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
