package unnamed;

/**
 * Provider for a value.
 */
public interface ValueProvider2 {
    /**
     * The result is typed only as Object.
     */
    Object getValue();
}
