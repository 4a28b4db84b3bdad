/*
 * Abstract SharedBase subtype with one static constant, defaultValue, fixed at zero.
 */
package unnamed;

public abstract class BaseConstants extends SharedBase {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
