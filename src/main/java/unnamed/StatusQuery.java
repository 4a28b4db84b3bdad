/*
 * Packs a status and a tag into a function that, given a database connection, runs the note DAO's
 * list or count query for that status.
 */
package unnamed;

import com.selvanex.app.data.NoteDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * Tag 2 reads the notes of one status, any other tag counts them.
 */
public final class StatusQuery implements Function1 {
    public final String status;
    public final int kind;

    public StatusQuery(String status, int i) {
        this.status = status;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a DbConnection fails here with a ClassCastException.
        DbConnection connection = (DbConnection) obj;
        if (this.kind == 2) {
            return NoteDao_Impl.runGetNotesByStatus(this.status, connection);
        }
        return NoteDao_Impl.runGetCountByStatus(this.status, connection);
    }
}
