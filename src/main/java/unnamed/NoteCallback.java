/*
 * Function1 that casts its argument to qP, passes it with the stored dao and note to NoteDao_Impl,
 * and returns that call's result. Kinds 0 and 1 both run runInsert, and every other kind runs
 * runUpdate. An argument of another type fails the cast with ClassCastException.
 */
package unnamed;

import com.selvanex.app.data.Note;
import com.selvanex.app.data.NoteDao_Impl;

import kotlin.jvm.functions.Function1;

public final class NoteCallback implements Function1 {
    public final int kind;
    public final NoteDao_Impl dao;
    public final Note note;

    public NoteCallback(NoteDao_Impl dao, Note note, int i) {
        this.kind = i;
        this.dao = dao;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = NoteDao_Impl.runInsert(this.dao, this.note, (qP) obj);
                break;
            case 1:
                result = NoteDao_Impl.runInsert(this.dao, this.note, (qP) obj);
                break;
            default:
                result = NoteDao_Impl.runUpdate(this.dao, this.note, (qP) obj);
                break;
        }
        return result;
    }
}
