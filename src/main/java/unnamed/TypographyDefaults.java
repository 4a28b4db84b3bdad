/*
 * Static defaults, set once in the initializer: defaultSize 64 and typeStyle TitleLarge.
 */
package unnamed;

public abstract class TypographyDefaults {
    public static final float defaultSize;
    public static final TypeStyle typeStyle;

    static {
        defaultSize = (float) 64.0;
        typeStyle = TypeStyle.TitleLarge;
    }
}
