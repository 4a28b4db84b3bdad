package unnamed;

/**
 * The swipe background's when-mapping over the dismiss direction: 1 puts the icon at the start
 * edge, for a swipe from start to end; any other value at the end edge.
 */
public final class DismissWhenMappings {
    /**
     * The array is sized by the count of enum values, so an unlisted direction maps to 0 and gets
     * the end edge.
     */
    public static final int[] $SwitchMap$unnamed$MenuLevel = new int[SwipeDismissValue.values().length];

    static {
        $SwitchMap$unnamed$MenuLevel[SwipeDismissValue.StartToEnd.ordinal()] = 1;
        $SwitchMap$unnamed$MenuLevel[SwipeDismissValue.EndToStart.ordinal()] = 2;
    }
}
