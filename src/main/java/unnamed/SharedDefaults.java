/*
 * Holds one DefaultSpec built from Motion.DEFAULT when the class is loaded.
 */
package unnamed;

public final class SharedDefaults {
    public static final DefaultSpec defaults = new DefaultSpec(Motion.DEFAULT);
}
