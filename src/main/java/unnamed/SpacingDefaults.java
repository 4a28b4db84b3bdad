/*
 * Exposes spacing, copied from TypographyDefaults.defaultSize; the static block reads four token
 * values without keeping them.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final float spacing = TypographyDefaults.defaultSize;

    static {
        int colorToken = BarColorTokens.value;
        int iconToken = BarIconTokens.value;
        int titleToken = BarTitleTokens.value;
        int actionToken = BarActionTokens.value;
    }
}
