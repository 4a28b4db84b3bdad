package unnamed;

import com.selvanex.app.data.Note;

/**
 * Binds a note to the UPDATE in NoteDao_Impl: its nine columns, then its id for the WHERE.
 */
public final class NoteUpdateAdapter extends UpdateAdapter<Note> {
    @Override
    public void bind(DbStatement statement, Note entity) {
        NoteInsertAdapter.bindColumns(statement, entity);
        statement.bindLong(10, entity.getId());
    }
}
