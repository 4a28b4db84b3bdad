package unnamed;

/**
 * Provider for a value.
 */
public interface ValueProvider {
    /**
     * The result is typed only as Object.
     */
    Object getValue();
}
