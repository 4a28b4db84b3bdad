package com.selvanex.app.data

import unnamed.QueryFlow
import unnamed.SuspendContinuation
import unnamed.suspending

/** The notes table's queries and writes; a method taking a continuation suspends its caller. */
interface NoteDao {
    fun insert(note: Note, completion: SuspendContinuation): Any?
    fun insertBlocking(note: Note): Long
    fun update(note: Note, completion: SuspendContinuation): Any?
    fun deleteById(noteId: Int, completion: SuspendContinuation): Any?
    val activeNotes: QueryFlow<List<Note>>
    fun getNotesByStatus(status: String): QueryFlow<List<Note>>
    /**
     * This count is read synchronously. CaptureService calls it from its IO scope.
     */
    fun getCountByStatus(status: String): Int
    fun archiveById(noteId: Int, completion: SuspendContinuation): Any?
    fun unarchiveById(noteId: Int, completion: SuspendContinuation): Any?
    fun getNoteById(noteId: Int, completion: SuspendContinuation): Any?
    fun updateStatus(id: Int, status: String, completion: SuspendContinuation): Any?
    fun updateStatusBlocking(id: Int, status: String)
    fun softDelete(id: Int, now: Long, completion: SuspendContinuation): Any?
    fun restoreNote(id: Int, completion: SuspendContinuation): Any?
    fun purgeOldTrash(cutoff: Long, completion: SuspendContinuation): Any?
    fun getPendingReminders(now: Long): List<Note>
    fun getUpcomingDeadlines(limit: Long): List<Note>
    /**
     * Both bounds are instants in milliseconds. CaptureService passes midnights, for example
     * today's and tomorrow's for the Today badge.
     */
    fun getDueCountInRange(today: Long, weekEnd: Long): Int

    // Kotlin callers suspend through these; each hands its continuation to the method above.
    suspend fun insert(note: Note): Long = suspending { insert(note, it) }
    suspend fun update(note: Note): Unit = suspending { update(note, it) }
    suspend fun updateStatus(id: Int, status: String): Unit = suspending { updateStatus(id, status, it) }
    suspend fun softDelete(id: Int, now: Long): Unit = suspending { softDelete(id, now, it) }
    suspend fun restoreNote(id: Int): Unit = suspending { restoreNote(id, it) }
    suspend fun purgeOldTrash(cutoff: Long): Unit = suspending { purgeOldTrash(cutoff, it) }
}

