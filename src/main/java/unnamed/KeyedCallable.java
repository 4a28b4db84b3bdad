package unnamed;

import com.selvanex.app.data.NoteDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * A keyed callback; the DAO uses it only under key 29, for the active notes.
 */
public final class KeyedCallable implements Function1 {
    public final int key;

    public KeyedCallable(int key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // The key takes no part here: every instance runs the active-notes query.
        return NoteDao_Impl.runGetActiveNotes((DbConnection) obj);
    }
}
