/*
 * Implements NoteDao over a single notes table. Each public method wraps its work in a callback
 * and hands it, with the shared database handle, to DaoRuntime: execute for suspending calls,
 * performBlocking for synchronous ones. The two list flows come from RoomHelpers.createFlow with
 * notes as their only table. Reads pass the flag pair true,false and writes pass false,true. The
 * static run* methods choose the SQL text and pass it to a private helper that prepares the
 * statement, binds arguments from index 1, steps it, maps rows to Note and closes the statement.
 */
package com.selvanex.app.data;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoCloseables;
import unnamed.ConnectionStats;
import unnamed.CoroutineState;
import unnamed.DaoRuntime;
import unnamed.DatabaseHandle;
import unnamed.DbConnection;
import unnamed.DbStatement;
import unnamed.IdQuery;
import unnamed.InsertAdapter;
import unnamed.KeyedCallable;
import unnamed.LongQuery;
import unnamed.NoteCallback;
import unnamed.NoteDaoCompanion;
import unnamed.NoteInsertAdapter;
import unnamed.NoteUpdateAdapter;
import unnamed.QueryFlow;
import unnamed.RoomHelpers;
import unnamed.StatementColumns;
import unnamed.StatusQuery;
import unnamed.StatusUpdate;
import unnamed.SuspendContinuation;
import unnamed.UpdateAdapter;

import kotlin.Unit;

public final class NoteDao_Impl implements NoteDao {
  public static final int $stable = 8;

  public static final NoteDaoCompanion Companion = new NoteDaoCompanion();

  /**
   * Shared handle given to every DaoRuntime call and every flow built here; the DAO keeps no other
   * connection state.
   */
  private final DatabaseHandle __db;

  /**
   * Created once per DAO and reused by insertNote and insertNoteBlocking; its long result is what
   * insert and insertBlocking hand back.
   */
  private final InsertAdapter __insertAdapterOfNote;

  /**
   * Created once and used only by updateNote to bind a Note's values into the UPDATE statement.
   */
  private final UpdateAdapter __updateAdapterOfNote;

  public NoteDao_Impl(final DatabaseHandle __db) {
    this.__db = __db;
    this.__insertAdapterOfNote = new NoteInsertAdapter();
    this.__updateAdapterOfNote = new NoteUpdateAdapter();
  }

  /**
   * The result of execute is returned as is, so the caller gets either the coroutine-suspended
   * marker or the insert result. The false,true flag pair is the same one every other write here
   * uses.
   */
  @Override
  public Object insert(final Note note, final SuspendContinuation $completion) {
    return DaoRuntime.execute($completion, new NoteCallback(this, note, 1), __db, false, true);
  }

  /**
   * Runs the insert through performBlocking instead of suspending; the untyped result is unboxed
   * through Number, so a non-numeric result would fail with ClassCastException.
   */
  @Override
  public long insertBlocking(final Note note) {
    return ((Number) DaoRuntime.performBlocking(__db, false, true, new NoteCallback(this, note, 0))).longValue();
  }

  /**
   * Writes a whole note through updateNote; a null note skips the statement entirely and the call
   * still completes with Unit.
   */
  @Override
  public Object update(final Note note, final SuspendContinuation $completion) {
    // If the coroutine suspends, the marker has to go back to the caller untouched; only a
    // finished call may be turned into Unit.
    final Object _result = DaoRuntime.execute($completion, new NoteCallback(this, note, 2), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Hard delete that removes the row, unlike softDelete, which only stamps deletedAt.
   */
  @Override
  public Object deleteById(final int noteId, final SuspendContinuation $completion) {
    final Object _result = DaoRuntime.execute($completion, new IdQuery(noteId, 3), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Builds a flow whose query runs through a KeyedCallable; the only table it names is notes, so
   * that table is the flow's sole dependency.
   */
  @Override
  public QueryFlow getActiveNotes() {
    return RoomHelpers.createFlow(__db, new String[] {"notes"}, new KeyedCallable(29));
  }

  /**
   * Same pattern as getActiveNotes, with the status string handed to the callback so it can be
   * used as the query parameter.
   */
  @Override
  public QueryFlow getNotesByStatus(final String status) {
    return RoomHelpers.createFlow(__db, new String[] {"notes"}, new StatusQuery(status, 2));
  }

  /**
   * Synchronous count using the read flag pair; the untyped result is unboxed to int through
   * Number.
   */
  @Override
  public int getCountByStatus(final String status) {
    return ((Number) DaoRuntime.performBlocking(__db, true, false, new StatusQuery(status, 3))).intValue();
  }

  /**
   * Suspending write; archiving a note that is already archived just rewrites the same value.
   */
  @Override
  public Object archiveById(final int noteId, final SuspendContinuation $completion) {
    final Object _result = DaoRuntime.execute($completion, new IdQuery(noteId, 4), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Suspending write that undoes archiveById; an unknown id updates zero rows and still completes
   * with Unit.
   */
  @Override
  public Object unarchiveById(final int noteId, final SuspendContinuation $completion) {
    final Object _result = DaoRuntime.execute($completion, new IdQuery(noteId, 0), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Suspending read using the read flag pair; unlike the writes, its result is not replaced by
   * Unit, so the caller receives whatever the lookup produced, or the suspended marker.
   */
  @Override
  public Object getNoteById(final int noteId, final SuspendContinuation $completion) {
    return DaoRuntime.execute($completion, new IdQuery(noteId, 2), __db, true, false);
  }

  /**
   * Status is passed on as text, so any string is accepted and nothing here checks it against
   * NoteStatus.
   */
  @Override
  public Object updateStatus(final int id, final String status,
      final SuspendContinuation $completion) {
    final Object _result = DaoRuntime.execute($completion, new StatusUpdate(status, id, 0), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Result of performBlocking is discarded, so a caller learns of a failure only through a thrown
   * exception.
   */
  @Override
  public void updateStatusBlocking(final int id, final String status) {
    DaoRuntime.performBlocking(__db, false, true, new StatusUpdate(status, id, 1));
  }

  /**
   * Soft delete: the lambda calls runSoftDelete directly on the connection the runtime supplies.
   * It stamps deletedAt with the caller's now instead of removing the row, which hides the note
   * from every query that filters on deletedAt IS NULL.
   */
  @Override
  public Object softDelete(final int id, final long now,
      final SuspendContinuation $completion) {
    final Object _result = DaoRuntime.execute($completion,
        _connection -> runSoftDelete(now, id, (DbConnection) _connection), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Suspending write whose callback gets only the id; any other column is left as it was.
   */
  @Override
  public Object restoreNote(final int id, final SuspendContinuation $completion) {
    final Object _result = DaoRuntime.execute($completion, new IdQuery(id, 1), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Suspending write whose callback receives the cutoff as a long.
   */
  @Override
  public Object purgeOldTrash(final long cutoff, final SuspendContinuation $completion) {
    final Object _result = DaoRuntime.execute($completion, new LongQuery(cutoff, 4), __db, false, true);
    if (_result == CoroutineState.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Synchronous read using the read flag pair; the runtime returns an untyped List that is cast
   * unchecked to List<Note>, so element types are not checked at this point.
   */
  @Override
  public List<Note> getPendingReminders(final long now) {
    return (List) DaoRuntime.performBlocking(__db, true, false, new LongQuery(now, 3));
  }

  /**
   * Same shape as getPendingReminders, with limit handed to the callback.
   */
  @Override
  public List<Note> getUpcomingDeadlines(final long limit) {
    return (List) DaoRuntime.performBlocking(__db, true, false, new LongQuery(limit, 5));
  }

  /**
   * The lambda calls runGetDueCountInRange directly, so both bounds reach the SQL unchanged and
   * the count comes back unboxed through Number.
   */
  @Override
  public int getDueCountInRange(final long today, final long weekEnd) {
    return ((Number) DaoRuntime.performBlocking(__db, true, false,
        _connection -> runGetDueCountInRange(today, weekEnd, (DbConnection) _connection))).intValue();
  }

  // Entry points invoked by the query callbacks; each supplies the SQL for its query.

  public static Unit runUpdateStatusBlocking(final String status, final int id,
      final DbConnection _connection) {
    // Binds status to the first placeholder and id to the second; the SQL text is the same as in
    // runUpdateStatus but goes through a separate helper.
    return executeUpdateStatusBlocking("UPDATE notes SET status = ? WHERE id = ?", status, id, _connection);
  }

  public static Unit runArchiveById(final int noteId, final DbConnection _connection) {
    // Marks one note archived by setting isArchived to 1; the helper binds noteId as the only
    // parameter.
    return executeArchiveById("UPDATE notes SET isArchived = 1 WHERE id = ?", noteId, _connection);
  }

  public static List runGetUpcomingDeadlines(final long limit, final DbConnection _connection) {
    return queryUpcomingDeadlines("SELECT * FROM notes WHERE isArchived = 0 AND deletedAt IS NULL AND dueDate IS NOT NULL AND dueDate <= ? AND status = 'TODO' ORDER BY dueDate ASC",
        limit, _connection);
  }

  /**
   * Delegates to insertNote; impl is passed explicitly because this method is static and needs
   * that DAO's insert adapter.
   */
  public static long runInsert(final NoteDao_Impl impl, final Note note,
      final DbConnection _connection) {
    return insertNote(impl, note, _connection);
  }

  /**
   * Deletes the row outright; a missing id deletes nothing and raises no error.
   */
  public static Unit runDeleteById(final int noteId, final DbConnection _connection) {
    return executeDeleteById("DELETE FROM notes WHERE id = ?", noteId, _connection);
  }

  /**
   * Clears only deletedAt, which makes the note visible again to queries that exclude deleted
   * rows; status and isArchived keep their values.
   */
  public static Unit runRestoreNote(final int id, final DbConnection _connection) {
    return executeRestoreNote("UPDATE notes SET deletedAt = NULL WHERE id = ?", id, _connection);
  }

  /**
   * LIMIT 1 caps the read at one row; queryNoteById maps that row, or returns null when the id is
   * absent.
   */
  public static Note runGetNoteById(final int noteId, final DbConnection _connection) {
    return queryNoteById("SELECT * FROM notes WHERE id = ? LIMIT 1", noteId, _connection);
  }

  public static int runGetDueCountInRange(final long today, final long weekEnd,
      final DbConnection _connection) {
    return queryDueCountInRange("SELECT COUNT(*) FROM notes WHERE isArchived = 0 AND deletedAt IS NULL AND status = 'TODO' AND dueDate IS NOT NULL AND dueDate >= ? AND dueDate < ?",
        today, weekEnd, _connection);
  }

  public static List runGetPendingReminders(final long now, final DbConnection _connection) {
    return queryPendingReminders("SELECT * FROM notes WHERE status = 'TODO' AND reminderTime IS NOT NULL AND reminderTime > ? AND deletedAt IS NULL",
        now, _connection);
  }

  /**
   * Removes only rows soft-deleted strictly before cutoff. With cutoff 500, deletedAt 499 is
   * purged and 500 stays; live rows have a NULL deletedAt, fail the IS NOT NULL test and survive.
   */
  public static Unit runPurgeOldTrash(final long cutoff, final DbConnection _connection) {
    return executePurgeOldTrash("DELETE FROM notes WHERE deletedAt IS NOT NULL AND deletedAt < ?", cutoff, _connection);
  }

  /**
   * Same path as runInsert, through insertNoteBlocking and the same adapter.
   */
  public static long runInsertBlocking(final NoteDao_Impl impl, final Note note,
      final DbConnection _connection) {
    return insertNoteBlocking(impl, note, _connection);
  }

  /**
   * Delegates to updateNote with the given DAO, whose update adapter does the binding.
   */
  public static Unit runUpdate(final NoteDao_Impl impl, final Note note,
      final DbConnection _connection) {
    return updateNote(impl, note, _connection);
  }

  /**
   * now fills deletedAt and id fills the WHERE clause, in the order the placeholders appear.
   */
  public static Unit runSoftDelete(final long now, final int id,
      final DbConnection _connection) {
    return executeSoftDelete("UPDATE notes SET deletedAt = ? WHERE id = ?", now, id, _connection);
  }

  /**
   * Counts notes that are neither archived nor deleted and whose status equals the bound text
   * exactly.
   */
  public static int runGetCountByStatus(final String status, final DbConnection _connection) {
    return queryCountByStatus("SELECT COUNT(*) FROM notes WHERE isArchived = 0 AND deletedAt IS NULL AND status = ?",
        status, _connection);
  }

  /**
   * Lists notes that are neither archived nor deleted and have the given status, newest timestamp
   * first.
   */
  public static List runGetNotesByStatus(final String status, final DbConnection _connection) {
    return queryNotesByStatus("SELECT * FROM notes WHERE isArchived = 0 AND deletedAt IS NULL AND status = ? ORDER BY timestamp DESC",
        status, _connection);
  }

  /**
   * Binds status first and id second, matching the placeholder order of the SQL.
   */
  public static Unit runUpdateStatus(final String status, final int id,
      final DbConnection _connection) {
    return executeUpdateStatus("UPDATE notes SET status = ? WHERE id = ?", status, id, _connection);
  }

  /**
   * Sets isArchived back to 0 for one id.
   */
  public static Unit runUnarchiveById(final int noteId, final DbConnection _connection) {
    return executeUnarchiveById("UPDATE notes SET isArchived = 0 WHERE id = ?", noteId, _connection);
  }

  /**
   * Unlike the other reads, this one maps rows inline rather than through a helper; the SQL has no
   * placeholders, so nothing is bound before stepping.
   */
  public static List<Note> runGetActiveNotes(final DbConnection _connection) {
    try {
      final String _sql = "SELECT * FROM notes WHERE isArchived = 0 AND deletedAt IS NULL ORDER BY timestamp DESC";
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // rely on the column order that SELECT * produces.
        final int _columnIndexOfId = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = StatementColumns.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTag = StatementColumns.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfDueDate = StatementColumns.getColumnIndexOrThrow(_stmt, "dueDate");
        final int _columnIndexOfTimestamp = StatementColumns.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsArchived = StatementColumns.getColumnIndexOrThrow(_stmt, "isArchived");
        final int _columnIndexOfStatus = StatementColumns.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfReminderTime = StatementColumns.getColumnIndexOrThrow(_stmt, "reminderTime");
        final int _columnIndexOfDeletedAt = StatementColumns.getColumnIndexOrThrow(_stmt, "deletedAt");
        final List<Note> _result = new ArrayList<Note>();
        // Each step advances one row; when no row matches, the loop exits at once and an empty
        // list, never null, is returned.
        while (_stmt.step()) {
          final Note _item;
          final int _tmpId;
          // id is read as a long and narrowed to int, so a value outside the int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final String _tmpTag;
          // Nullable columns are checked with isNull first, so SQL NULL becomes a null reference
          // rather than a value read by getText or getLong.
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          final Long _tmpDueDate;
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null;
          } else {
            _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsArchived;
          final int _tmp;
          // isArchived is stored as an integer and any nonzero value maps to true, so both 1 and 2
          // read as archived.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsArchived));
          _tmpIsArchived = _tmp != 0;
          final String _tmpStatus;
          _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          final Long _tmpReminderTime;
          if (_stmt.isNull(_columnIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _stmt.getLong(_columnIndexOfReminderTime);
          }
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          // The nine values are passed positionally and must follow the order of the Note
          // constructor's parameters.
          _item = new Note(_tmpId,_tmpContent,_tmpTag,_tmpDueDate,_tmpTimestamp,_tmpIsArchived,_tmpStatus,_tmpReminderTime,_tmpDeletedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether the loop finishes or a read throws.
        _stmt.close();
      }
    } catch (Throwable undeclared) {
      // The original throwable, checked or not, propagates unwrapped through rethrow.
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns whatever the insert adapter yields for the note on this connection; insertNoteBlocking
   * does exactly the same.
   */
  private static long insertNote(final NoteDao_Impl impl, final Note note,
      final DbConnection _connection) {
    return impl.__insertAdapterOfNote.insert(_connection, note);
  }

  private static long insertNoteBlocking(final NoteDao_Impl impl, final Note note,
      final DbConnection _connection) {
    return impl.__insertAdapterOfNote.insert(_connection, note);
  }

  /**
   * A null note skips all work and returns Unit, so no statement is even prepared.
   */
  private static Unit updateNote(final NoteDao_Impl impl, final Note note,
      final DbConnection _connection) {
    try {
      final UpdateAdapter _adapter = impl.__updateAdapterOfNote;
      if (note != null) {
        // Overwrites every column, id included, of the row picked by the WHERE clause; the
        // adapter's bind decides which values fill the ten placeholders.
        final DbStatement _stmt = _connection.prepare("UPDATE OR ABORT `notes` SET `id` = ?,`content` = ?,`tag` = ?,`dueDate` = ?,`timestamp` = ?,`isArchived` = ?,`status` = ?,`reminderTime` = ?,`deletedAt` = ? WHERE `id` = ?");
        try {
          _adapter.bind(_stmt, note);
          _stmt.step();
        } catch (Throwable e) {
          AutoCloseables.closeFinally(_stmt, e);
          throw e;
        }
        // The success path closes the statement explicitly, because the catch above runs only when
        // something fails.
        _stmt.close();
        ConnectionStats.getTotalChangedRows(_connection);
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Prepares the given SQL, binds noteId to parameter 1 and steps once; a write yields no rows, so
   * the step result is ignored. Closing in finally releases the statement even if bind or step
   * throws.
   */
  private static Unit executeDeleteById(final String _sql, final int noteId,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        // Statement parameter indexes start at 1, not 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noteId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Same prepare, bind, step and close sequence as executeDeleteById, applied to the archive SQL.
   */
  private static Unit executeArchiveById(final String _sql, final int noteId,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noteId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Same sequence as executeArchiveById, applied to the unarchive SQL.
   */
  private static Unit executeUnarchiveById(final String _sql, final int noteId,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noteId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Binds the id, resolves column positions by name and maps at most one row into a Note.
   */
  private static Note queryNoteById(final String _sql, final int noteId,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noteId);
        final int _columnIndexOfId = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = StatementColumns.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTag = StatementColumns.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfDueDate = StatementColumns.getColumnIndexOrThrow(_stmt, "dueDate");
        final int _columnIndexOfTimestamp = StatementColumns.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsArchived = StatementColumns.getColumnIndexOrThrow(_stmt, "isArchived");
        final int _columnIndexOfStatus = StatementColumns.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfReminderTime = StatementColumns.getColumnIndexOrThrow(_stmt, "reminderTime");
        final int _columnIndexOfDeletedAt = StatementColumns.getColumnIndexOrThrow(_stmt, "deletedAt");
        final Note _result;
        // Only one step is taken, so at most one row is mapped; when no row is found the result is
        // null, which callers have to handle.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          final Long _tmpDueDate;
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null;
          } else {
            _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsArchived;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsArchived));
          _tmpIsArchived = _tmp != 0;
          final String _tmpStatus;
          _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          final Long _tmpReminderTime;
          if (_stmt.isNull(_columnIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _stmt.getLong(_columnIndexOfReminderTime);
          }
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          _result = new Note(_tmpId,_tmpContent,_tmpTag,_tmpDueDate,_tmpTimestamp,_tmpIsArchived,_tmpStatus,_tmpReminderTime,_tmpDeletedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Binds status as text at index 1 and id at index 2, in the order the placeholders appear in the
   * SQL.
   */
  private static Unit executeUpdateStatus(final String _sql, final String status,
      final int id, final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Same steps as executeUpdateStatus, kept as a separate helper for the blocking entry point.
   */
  private static Unit executeUpdateStatusBlocking(final String _sql, final String status,
      final int id, final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * now goes to index 1 for deletedAt and id to index 2 for the WHERE clause; swapping them would
   * match the wrong row and stamp the wrong value.
   */
  private static Unit executeSoftDelete(final String _sql, final long now, final int id,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * One-parameter update; the single step clears deletedAt on the matching row.
   */
  private static Unit executeRestoreNote(final String _sql, final int id,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Binds the cutoff and steps once; that one step deletes every matching row.
   */
  private static Unit executePurgeOldTrash(final String _sql, final long cutoff,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cutoff);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Binds now as parameter 1, then maps rows the same way runGetActiveNotes does.
   */
  private static List<Note> queryPendingReminders(final String _sql, final long now,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        final int _columnIndexOfId = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = StatementColumns.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTag = StatementColumns.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfDueDate = StatementColumns.getColumnIndexOrThrow(_stmt, "dueDate");
        final int _columnIndexOfTimestamp = StatementColumns.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsArchived = StatementColumns.getColumnIndexOrThrow(_stmt, "isArchived");
        final int _columnIndexOfStatus = StatementColumns.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfReminderTime = StatementColumns.getColumnIndexOrThrow(_stmt, "reminderTime");
        final int _columnIndexOfDeletedAt = StatementColumns.getColumnIndexOrThrow(_stmt, "deletedAt");
        final List<Note> _result = new ArrayList<Note>();
        // When nothing matches, the loop never runs and an empty list is returned.
        while (_stmt.step()) {
          final Note _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          final Long _tmpDueDate;
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null;
          } else {
            _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsArchived;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsArchived));
          _tmpIsArchived = _tmp != 0;
          final String _tmpStatus;
          _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          final Long _tmpReminderTime;
          if (_stmt.isNull(_columnIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _stmt.getLong(_columnIndexOfReminderTime);
          }
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          _item = new Note(_tmpId,_tmpContent,_tmpTag,_tmpDueDate,_tmpTimestamp,_tmpIsArchived,_tmpStatus,_tmpReminderTime,_tmpDeletedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Binds limit as parameter 1 and maps rows in the dueDate order the SQL imposes.
   */
  private static List<Note> queryUpcomingDeadlines(final String _sql, final long limit,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = StatementColumns.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTag = StatementColumns.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfDueDate = StatementColumns.getColumnIndexOrThrow(_stmt, "dueDate");
        final int _columnIndexOfTimestamp = StatementColumns.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsArchived = StatementColumns.getColumnIndexOrThrow(_stmt, "isArchived");
        final int _columnIndexOfStatus = StatementColumns.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfReminderTime = StatementColumns.getColumnIndexOrThrow(_stmt, "reminderTime");
        final int _columnIndexOfDeletedAt = StatementColumns.getColumnIndexOrThrow(_stmt, "deletedAt");
        final List<Note> _result = new ArrayList<Note>();
        while (_stmt.step()) {
          final Note _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          final Long _tmpDueDate;
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null;
          } else {
            _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsArchived;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsArchived));
          _tmpIsArchived = _tmp != 0;
          final String _tmpStatus;
          _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          final Long _tmpReminderTime;
          if (_stmt.isNull(_columnIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _stmt.getLong(_columnIndexOfReminderTime);
          }
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          _item = new Note(_tmpId,_tmpContent,_tmpTag,_tmpDueDate,_tmpTimestamp,_tmpIsArchived,_tmpStatus,_tmpReminderTime,_tmpDeletedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Binds today then weekEnd and reads column 0 of the single aggregate row; if no row comes back,
   * the count falls back to 0.
   */
  private static int queryDueCountInRange(final String _sql, final long today,
      final long weekEnd, final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, today);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, weekEnd);
        final int _result;
        if (_stmt.step()) {
          // The count is read as a long and narrowed to int.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Same shape as queryDueCountInRange, but with a single text parameter.
   */
  private static int queryCountByStatus(final String _sql, final String status,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, status);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Binds status as text and maps rows newest first, as the SQL orders them.
   */
  private static List<Note> queryNotesByStatus(final String _sql, final String status,
      final DbConnection _connection) {
    try {
      final DbStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, status);
        final int _columnIndexOfId = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = StatementColumns.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTag = StatementColumns.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfDueDate = StatementColumns.getColumnIndexOrThrow(_stmt, "dueDate");
        final int _columnIndexOfTimestamp = StatementColumns.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsArchived = StatementColumns.getColumnIndexOrThrow(_stmt, "isArchived");
        final int _columnIndexOfStatus = StatementColumns.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfReminderTime = StatementColumns.getColumnIndexOrThrow(_stmt, "reminderTime");
        final int _columnIndexOfDeletedAt = StatementColumns.getColumnIndexOrThrow(_stmt, "deletedAt");
        final List<Note> _result = new ArrayList<Note>();
        while (_stmt.step()) {
          final Note _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          final Long _tmpDueDate;
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null;
          } else {
            _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsArchived;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsArchived));
          _tmpIsArchived = _tmp != 0;
          final String _tmpStatus;
          _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          final Long _tmpReminderTime;
          if (_stmt.isNull(_columnIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _stmt.getLong(_columnIndexOfReminderTime);
          }
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          _item = new Note(_tmpId,_tmpContent,_tmpTag,_tmpDueDate,_tmpTimestamp,_tmpIsArchived,_tmpStatus,_tmpReminderTime,_tmpDeletedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <E extends Throwable> RuntimeException rethrow(
      final Throwable exception) throws E {
    // The unchecked cast to E is erased at runtime, so the original throwable propagates unchanged
    // and never completes normally. The RuntimeException return type only lets callers write throw
    // rethrow(...) to satisfy the compiler.
    throw (E) exception;
  }
}
