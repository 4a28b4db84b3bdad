/*
 * Exception whose message depends on kind: 1 selects the coroutine-scope text, any other value the
 * rememberCoroutineScope text.
 */
package unnamed;

public final class CoroutineScopeLeftException extends FK {
    public CoroutineScopeLeftException(int kind) {
        super(kind == 1
                ? "The coroutine scope left the composition"
                : "rememberCoroutineScope left the composition", 1);
    }
}
