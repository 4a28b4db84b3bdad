package unnamed;

import com.selvanex.app.data.NoteDao_Impl;

/**
 * A keyed callback; the DAO uses it only under key 29, for the active notes.
 */
public final class KeyedCallable implements Fr {
    public final int key;

    public KeyedCallable(int key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        return NoteDao_Impl.runGetActiveNotes((DbConnection) obj);
    }
}
