/*
 * Checks the note DAO's queries and writes against the DAO that freshDao returns before each test.
 * Rows go in through add, which fills status, timestamp and dates from named pairs. Lists are read
 * back from the first emission of a status flow. Suspend DAO methods are called through suspending
 * inside runBlocking, with its lambda parameter passed as each call's last argument.
 */
package com.selvanex.app.data

import com.selvanex.app.freshDao
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.suspending

@RunWith(RobolectricTestRunner::class)
class NoteDaoTest {
    private lateinit var dao: NoteDao

    @Before
    fun openDatabase() {
        dao = freshDao()
    }

    private fun add(content: String, vararg fields: Pair<String, Any?>): Int {
        val values = fields.toMap()
        return dao.insertBlocking(
            Note(
                content = content,
                status = values["status"] as String? ?: "TODO",
                timestamp = values["timestamp"] as Long? ?: 0L,
                dueDate = values["dueDate"] as Long?,
                reminderTime = values["reminderTime"] as Long?
            )
        ).toInt()
    }

    /**
     * Only the first emission is read, so this is the rows at call time, in the order the DAO
     * gives.
     */
    private fun contents(status: String) = runBlocking { dao.getNotesByStatus(status).first().map { it.content } }

    @Test
    fun listsEachStatusNewestFirstAndCountsIt() {
        // Timestamps 1, 3 and 2 show the order is newest first within a status, not insertion
        // order: "new" (3) precedes "old" (1), and "done" (2) is listed only under DONE.
        add("old", "timestamp" to 1L)
        add("new", "timestamp" to 3L)
        add("done", "status" to "DONE", "timestamp" to 2L)
        assertEquals(listOf("new", "old"), contents("TODO"))
        assertEquals(listOf("done"), contents("DONE"))
        assertEquals(2, dao.getCountByStatus("TODO"))
        // A status with no rows counts 0.
        assertEquals(0, dao.getCountByStatus("DELAYED"))
    }

    @Test
    fun suspendingInsertUpdateAndDeleteWriteTheRow() = runBlocking {
        // The insert's Long row id is turned into the Int key that getNoteById and deleteById
        // take.
        val id = suspending<Long> { dao.insert(Note(content = "a"), it) }.toInt()
        val stored = suspending<Note?> { dao.getNoteById(id, it) }!!
        assertEquals("a", stored.content)
        suspending<Any?> { dao.update(stored.copy(content = "b", tag = "work"), it) }
        // Expects the stored row to equal a note built from the same id, the new content and tag,
        // and the untouched timestamp.
        assertEquals(Note(id, "b", "work", timestamp = stored.timestamp), suspending<Note?> { dao.getNoteById(id, it) })
        suspending<Any?> { dao.deleteById(id, it) }
        assertNull(suspending<Note?> { dao.getNoteById(id, it) })
    }

    @Test
    fun statusChangesBothWays() = runBlocking {
        val first = add("first")
        val second = add("second")
        // One status change goes through the suspend call and the other through the blocking one,
        // and both must move their note.
        suspending<Any?> { dao.updateStatus(first, "DONE", it) }
        dao.updateStatusBlocking(second, "DELAYED")
        assertEquals(listOf("first"), contents("DONE"))
        assertEquals(listOf("second"), contents("DELAYED"))
        assertEquals(emptyList<String>(), contents("TODO"))
    }

    @Test
    fun archivedNotesLeaveTheListsUntilUnarchived() = runBlocking {
        val id = add("a")
        suspending<Any?> { dao.archiveById(id, it) }
        // An archived note drops out of both the status list and its count.
        assertEquals(emptyList<String>(), contents("TODO"))
        assertEquals(0, dao.getCountByStatus("TODO"))
        suspending<Any?> { dao.unarchiveById(id, it) }
        assertEquals(listOf("a"), dao.activeNotes.first().map { it.content })
    }

    @Test
    fun trashIsRestoredOrPurgedBeforeTheCutoffOnly() = runBlocking {
        val kept = add("kept")
        val restored = add("restored")
        val purged = add("purged")
        // kept is deleted at 100, while restored and purged are deleted at 50.
        suspending<Any?> { dao.softDelete(kept, 100L, it) }
        suspending<Any?> { dao.softDelete(restored, 50L, it) }
        suspending<Any?> { dao.softDelete(purged, 50L, it) }
        assertEquals(emptyList<String>(), contents("TODO"))
        suspending<Any?> { dao.restoreNote(restored, it) }
        // With a cutoff of 100, only purged (deleted at 50) is removed: restored is no longer in
        // trash, and kept was deleted exactly at the cutoff.
        suspending<Any?> { dao.purgeOldTrash(100L, it) }
        assertEquals(listOf("restored"), contents("TODO"))
        // kept survives the purge with its deletedAt still 100.
        assertEquals(100L, suspending<Note?> { dao.getNoteById(kept, it) }!!.deletedAt)
        assertNull(suspending<Note?> { dao.getNoteById(purged, it) })
    }

    @Test
    fun pendingRemindersAreLaterTodosOnly() {
        add("later", "reminderTime" to 200L)
        add("now", "reminderTime" to 100L)
        add("done", "status" to "DONE", "reminderTime" to 200L)
        add("none")
        assertEquals(listOf("later"), dao.getPendingReminders(100L).map { it.content })
    }

    @Test
    fun deadlinesComeEarliestFirstUpToTheLimit() {
        add("edge", "dueDate" to 300L)
        add("overdue", "dueDate" to 10L)
        add("beyond", "dueDate" to 301L)
        add("done", "status" to "DONE", "dueDate" to 20L)
        // With limit 300 the bound is inclusive: "edge" at 300 is in and "beyond" at 301 is out.
        // Overdue dates are kept, DONE notes are left out, and the order is earliest first.
        assertEquals(listOf("overdue", "edge"), dao.getUpcomingDeadlines(300L).map { it.content })
    }

    @Test
    fun dueCountTakesTheStartAndLeavesTheEnd() {
        listOf(99L, 100L, 106L, 107L).forEach { add("due $it", "dueDate" to it) }
        // For the range 100 to 107, 99 is before the start, 100 and 106 count, and 107 equals the
        // end and is left out, giving 2.
        assertEquals(2, dao.getDueCountInRange(100L, 107L))
    }

    @Test
    fun watchedListEmitsAgainAfterAWrite() = runBlocking {
        // Unlimited capacity lets the collector send without waiting for the test to receive.
        val emitted = Channel<List<Note>>(Channel.UNLIMITED)
        // The collector shares the runBlocking thread, so it only runs while the test is suspended
        // in receive.
        val watcher = launch { dao.activeNotes.collect { emitted.send(it) } }
        withTimeout(5000) {
            assertTrue(emitted.receive().isEmpty())
            add("a")
            // The insert must cause a fresh emission that holds the new note.
            assertEquals(listOf("a"), emitted.receive().map { it.content })
        }
        // runBlocking waits for its children, so the endless collector must be cancelled for the
        // test to finish.
        watcher.cancel()
    }
}
