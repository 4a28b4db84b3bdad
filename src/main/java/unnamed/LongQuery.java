package unnamed;

import com.selvanex.app.data.NoteDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * The statements of NoteDao_Impl that take one time value; the tag chooses which one runs.
 */
public final class LongQuery implements Function1 {
    public final long value;
    public final int kind;

    public LongQuery(long value, int i) {
        this.value = value;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection connection = (DbConnection) obj;
        switch (this.kind) {
            case 3:
                return NoteDao_Impl.runGetPendingReminders(this.value, connection);
            case 4:
                return NoteDao_Impl.runPurgeOldTrash(this.value, connection);
            default:
                return NoteDao_Impl.runGetUpcomingDeadlines(this.value, connection);
        }
    }
}
