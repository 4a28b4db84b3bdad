package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Reads and writes the Boolean states the export button's click is gated on.
 */
public final class ExportFlags {
    public static boolean get(MutableState state) {
        // Unboxing throws if the state holds null or a non-Boolean.
        return (Boolean) state.getValue();
    }

    public static void set(MutableState state, boolean value) {
        state.setValue(value);
    }
}
