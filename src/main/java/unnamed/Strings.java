package unnamed;

/**
 * UpgradeCardContent's name for Localizer's lookup.
 */
public final class Strings {
    public static String get(String key) {
        return Localizer.getString(key);
    }
}
