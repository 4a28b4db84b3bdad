package unnamed;

/**
 * Reads and writes the Boolean states the export button's click is gated on.
 */
public final class ExportFlags {
    public static boolean get(ActionScope state) {
        return (Boolean) state.getValue();
    }

    public static void set(ActionScope state, boolean value) {
        state.setValue(value);
    }
}
