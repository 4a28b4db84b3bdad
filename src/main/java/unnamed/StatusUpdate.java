package unnamed;

import com.selvanex.app.data.NoteDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * Tag 0 is the suspending status update, any other tag the blocking one; both change the same row.
 */
public final class StatusUpdate implements Function1 {
    public final String status;
    public final int id;
    public final int kind;

    public StatusUpdate(String status, int id, int i) {
        this.status = status;
        this.id = id;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection connection = (DbConnection) obj;
        if (this.kind == 0) {
            return NoteDao_Impl.runUpdateStatus(this.status, this.id, connection);
        }
        return NoteDao_Impl.runUpdateStatusBlocking(this.status, this.id, connection);
    }
}
