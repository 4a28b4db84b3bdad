package unnamed;

import android.view.KeyEvent;

/**
 * Forwards key events to optional handlers; a missing handler reports the key as not consumed.
 */
public final class KeyEventHandler extends KeyTarget implements KeyHandler {
    public UnaryFunction keyHandler;
    public UnaryFunction preKeyHandler;

    @Override
    public final boolean handleKey(KeyEvent keyEvent) {
        UnaryFunction handler = this.keyHandler;
        if (handler != null) {
            // The handler must return a Boolean, or the cast throws.
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean handlePreKey(KeyEvent keyEvent) {
        UnaryFunction handler = this.preKeyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
