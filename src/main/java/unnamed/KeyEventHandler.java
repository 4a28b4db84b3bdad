/*
 * A key-event node that passes events to two optional callbacks, one for normal and one for
 * pre-dispatch key events. Each callback receives the event wrapped in a KeyEventWrapper.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler extends KeyTarget implements KeyHandler {
    public Function1 keyHandler;
    public Function1 preKeyHandler;

    @Override
    public final boolean handleKey(KeyEvent keyEvent) {
        // A null handler leaves the event unconsumed. Otherwise the callback's Boolean result
        // decides, and a non-Boolean result fails the cast.
        Function1 handler = this.keyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean handlePreKey(KeyEvent keyEvent) {
        Function1 handler = this.preKeyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
