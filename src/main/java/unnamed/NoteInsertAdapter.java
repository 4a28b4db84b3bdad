package unnamed;

import com.selvanex.app.data.Note;

/**
 * Inserts a note; an id of 0 becomes NULL, so SQLite gives the row a new id.
 */
public final class NoteInsertAdapter extends InsertAdapter<Note> {
    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `notes` (`id`,`content`,`tag`,`dueDate`,`timestamp`,`isArchived`,`status`,`reminderTime`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(DbStatement statement, Note entity) {
        bindColumns(statement, entity);
    }

    /**
     * Binds the nine columns to parameters 1 to 9, in the table's order; the update binds the same.
     */
    static void bindColumns(DbStatement statement, Note entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getContent());
        bindNullable(statement, 3, entity.getTag());
        bindNullable(statement, 4, entity.getDueDate());
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.isArchived() ? 1 : 0);
        statement.bindText(7, entity.getStatus());
        bindNullable(statement, 8, entity.getReminderTime());
        bindNullable(statement, 9, entity.getDeletedAt());
    }

    private static void bindNullable(DbStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindText(index, (String) value);
        }
    }
}
