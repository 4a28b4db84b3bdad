/*
 * Exercises note actions from the main activity: saving a note's deadline under each due mode, the
 * DueDates parsers, and the CSV export behind the Pro check. Each test uses a fresh DAO and an
 * activity set up by Robolectric. NoteTask instances are built from MutableValue holders for the
 * text, mode and input, then invoked directly. Exported files are read back through the chooser
 * intent the activity started last.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.selvanex.app.MainActivity
import com.selvanex.app.awaitMain
import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao
import com.selvanex.app.freshDao
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteActionsTest {
    private lateinit var dao: NoteDao
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        dao = freshDao()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun note(id: Int) = runBlocking { suspending<Note?> { dao.getNoteById(id, it) } }

    private fun list(status: String) = MutableValue(runBlocking { dao.getNotesByStatus(status).first() })

    /** The chooser the activity started last, and the file it shares. */
    private fun sharedFile(): Pair<Intent, String> {
        // The chooser carries the share intent in EXTRA_INTENT, and that intent carries the file's
        // Uri in EXTRA_STREAM.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        return shared to activity.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
    }

    @Test
    fun editStoresTheDeadlineEachModeGives() {
        // The note starts with due date 123, so an edit that keeps the date can be seen.
        val id = dao.insertBlocking(Note(content = "old", dueDate = 123L)).toInt()
        // Runs one save with the given mode and input, checks that the padded text was stored
        // trimmed, and returns the stored due date.
        fun edit(mode: DueMode, input: String, remove: Boolean = false): Long? {
            val onSave = object : (Any?, Any?) -> Any? {
                override fun invoke(text: Any?, due: Any?) =
                    runBlocking { activity.viewModel.updateNoteReminder(note(id)!!, text as String, due as Long?) }
            }
            NoteTask(note(id), onSave, MutableValue("  call the bank "), MutableValue(remove), MutableValue(mode), MutableValue(input)).invoke()
            assertEquals("call the bank", note(id)!!.content)
            return note(id)!!.dueDate
        }

        // CALENDAR with an empty input keeps the existing date of 123.
        assertEquals(123L, edit(DueMode.CALENDAR, ""))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val due = Calendar.getInstance().apply { timeInMillis = edit(DueMode.TOMORROW, "")!! }
        assertEquals(listOf(tomorrow.get(Calendar.DAY_OF_YEAR), 9, 0, 0), listOf(Calendar.DAY_OF_YEAR, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND).map(due::get))
        // Date text is read day first: "05/03/2030" is 5 March 2030, at 9 o'clock.
        due.timeInMillis = edit(DueMode.CALENDAR, "05/03/2030")!!
        assertEquals(listOf(2030, Calendar.MARCH, 5, 9), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY).map(due::get))
        val inFifteenDays = System.currentTimeMillis() + Duration.ofDays(15).toMillis()
        // "2w1d" is two weeks and a day, 15 days in all, matched to within a minute.
        assertTrue(Math.abs(edit(DueMode.RELATIVE, "2w1d")!! - inFifteenDays) < 60_000)
        // With remove set, the deadline is cleared whatever the input.
        assertNull(edit(DueMode.RELATIVE, "2w1d", remove = true))
    }

    @Test
    fun parsersRefuseWhatTheyCannotRead() {
        // An impossible day, another format, trailing text and empty input each give null.
        listOf("31/02/2030", "2030-03-05", "05/03/2030 x", "").forEach { assertNull(it, DueDates.parseDateText(it)) }
        // A wrong unit, a unit before the number, a bare number, an empty string and a lone sign
        // each give null.
        listOf("3x", "d3", "3", "", "+").forEach { assertNull(it, DueDates.parseDueInput(it)) }
        assertNull(DueDates.formatDueDate("soon"))
    }

    @Test
    fun csvExportIsProAndWritesTheRows() {
        dao.insertBlocking(Note(content = "say \"hi\"", tag = "work", timestamp = 0))
        dao.insertBlocking(Note(content = "later", status = "DELAYED", timestamp = 0))
        val proDialog = MutableValue(false)
        // Without Pro, the export opens the Pro dialog and starts no activity.
        NoteTask(MutableValue(false), list("TODO"), list("DONE"), list("DELAYED"), proDialog, activity).invoke()
        assertEquals(true, proDialog.value)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Behind the Pro check: the test gives the export its own Pro state.
        NoteTask(MutableValue(true), list("TODO"), list("DONE"), list("DELAYED"), MutableValue(false), activity).invoke()
        val (shared, csv) = sharedFile()
        assertEquals("text/csv", shared.type)
        val lines = csv.lines()
        // The header fixes the column order of every row.
        assertEquals("id,content,status,tag,due_date,created,reminder", lines[0])
        // The quote inside the content is doubled and the field is quoted, the empty due date and
        // reminder are empty quoted fields, and timestamp 0 is written as a formatted date.
        assertTrue(lines[1], lines[1].matches(Regex("1,\"say \"\"hi\"\"\",TODO,\"work\",\"\",\"[0-9: -]+\",\"\"")))
        // A note without a tag writes an empty quoted tag; ids 1 and 2 follow insertion order.
        assertTrue(lines[2], lines[2].startsWith("2,\"later\",DELAYED,\"\""))
    }
}
