// Stand-in for kotlin.Unit under the name NoteTask gives it: its one value is Unit itself.
package unnamed;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
