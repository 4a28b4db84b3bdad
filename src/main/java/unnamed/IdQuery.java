package unnamed;

import com.selvanex.app.data.NoteDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * The id-based statements of NoteDao_Impl; the tag chooses which one runs on the connection.
 */
public final class IdQuery implements Function1 {
    public final int id;
    public final int kind;

    public IdQuery(int id, int i) {
        this.id = id;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection connection = (DbConnection) obj;
        // 0 unarchives, 1 restores, 2 reads, 3 deletes, and any other kind archives.
        switch (this.kind) {
            case 0:
                return NoteDao_Impl.runUnarchiveById(this.id, connection);
            case 1:
                return NoteDao_Impl.runRestoreNote(this.id, connection);
            case 2:
                return NoteDao_Impl.runGetNoteById(this.id, connection);
            case 3:
                return NoteDao_Impl.runDeleteById(this.id, connection);
            default:
                return NoteDao_Impl.runArchiveById(this.id, connection);
        }
    }
}
