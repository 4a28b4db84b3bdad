package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.selvanex.app.MainActivity
import com.selvanex.app.awaitMain
import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao
import com.selvanex.app.freshDao
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoteActionsTest {
    private lateinit var dao: NoteDao
    private lateinit var activity: MainActivity
    private val scope = object : TaskScope, LaunchScope {
        override val coroutineContext = Dispatchers.Main + SupervisorJob()
    }

    @Before
    fun start() {
        dao = freshDao()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun note(id: Int) = runBlocking { suspending<Note?> { dao.getNoteById(id, it) } }

    private fun list(status: String) = MutableValue(runBlocking { dao.getNotesByStatus(status).first() })

    /** The chooser the activity started last, and the file it shares. */
    private fun sharedFile(): Pair<Intent, String> {
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        return shared to activity.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
    }

    @Test
    fun editStoresTheDeadlineEachModeGives() {
        val id = dao.insertBlocking(Note(content = "old", dueDate = 123L)).toInt()
        fun edit(mode: DueMode, input: String, remove: Boolean = false): Long? {
            val onSave = object : BinaryFunction {
                override fun invoke(text: Any?, due: Any?) =
                    runBlocking { activity.viewModel.updateNoteReminder(note(id)!!, text as String, due as Long?) }
            }
            NoteTask(note(id), onSave, MutableValue("  call the bank "), MutableValue(remove), MutableValue(mode), MutableValue(input)).invoke()
            assertEquals("call the bank", note(id)!!.content)
            return note(id)!!.dueDate
        }

        assertEquals(123L, edit(DueMode.CALENDAR, ""))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val due = Calendar.getInstance().apply { timeInMillis = edit(DueMode.TOMORROW, "")!! }
        assertEquals(listOf(tomorrow.get(Calendar.DAY_OF_YEAR), 9, 0, 0), listOf(Calendar.DAY_OF_YEAR, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND).map(due::get))
        due.timeInMillis = edit(DueMode.CALENDAR, "05/03/2030")!!
        assertEquals(listOf(2030, Calendar.MARCH, 5, 9), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY).map(due::get))
        val inFifteenDays = System.currentTimeMillis() + Duration.ofDays(15).toMillis()
        assertTrue(Math.abs(edit(DueMode.RELATIVE, "2w1d")!! - inFifteenDays) < 60_000)
        assertNull(edit(DueMode.RELATIVE, "2w1d", remove = true))
    }

    @Test
    fun parsersRefuseWhatTheyCannotRead() {
        listOf("31/02/2030", "2030-03-05", "05/03/2030 x", "").forEach { assertNull(it, DueDates.parseDateText(it)) }
        listOf("3x", "d3", "3", "", "+").forEach { assertNull(it, DueDates.parseDueInput(it)) }
        assertNull(DueDates.formatDueDate("soon"))
    }

    @Test
    fun deleteIsUndoneWithinItsWindowAndFinalAfterIt() {
        val kept = dao.insertBlocking(Note(content = "kept")).toInt()
        val gone = dao.insertBlocking(Note(content = "gone")).toInt()
        val store = NotesStore()
        NoteTask(activity.viewModel, note(kept), scope, MutableValue(note(kept)), store, "Deleted").invoke()
        awaitMain { store.currentSnackbarData != null && dao.getCountByStatus("TODO") == 1 }
        assertEquals("Undo", store.currentSnackbarData!!.actionLabel)
        store.currentSnackbarData!!.performAction()
        awaitMain { dao.getCountByStatus("TODO") == 2 }

        NoteTask(activity.viewModel, note(gone), scope, MutableValue(null), store, "Deleted").invoke()
        awaitMain { dao.getCountByStatus("TODO") == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        awaitMain { note(gone) == null }
        assertNull(note(gone))
        assertNull(note(kept)!!.deletedAt)
    }

    @Test
    fun backupSharesTheMarkdownAndRestoreImportsIt() {
        val due = Calendar.getInstance().apply { set(2030, Calendar.MARCH, 5, 14, 30, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        dao.insertBlocking(Note(content = "pay rent", tag = "home", dueDate = due))
        dao.insertBlocking(Note(content = "called mum", status = "DONE"))
        val busy = MutableValue(false)
        NoteTask(scope, busy, list("TODO"), list("DONE"), list("DELAYED"), activity).invoke()
        assertEquals(true, busy.value)
        awaitMain { busy.value == false }
        val (shared, markdown) = sharedFile()
        assertEquals("text/markdown", shared.type)
        assertTrue(markdown, markdown.contains("## To Do\n\n- [ ] pay rent  `#home`  📅 2030-03-05 14:30\n"))
        assertTrue(markdown, markdown.contains("## Done\n\n- [x] called mum\n"))

        PickedResultHandler(scope, busy, activity, activity.viewModel, 6).invoke(shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        awaitMain { dao.getCountByStatus("DONE") == 2 }
        awaitMain { busy.value == false }
        assertEquals("2 notes imported", ShadowToast.getTextOfLatestToast())
        val restored = runBlocking { dao.getNotesByStatus("TODO").first() }
        assertEquals(listOf(Pair("home", due), Pair("home", due)), restored.map { it.tag to it.dueDate })
    }

    @Test
    fun csvExportNeedsTwoTapsAndWritesTheRows() {
        dao.insertBlocking(Note(content = "say \"hi\"", tag = "work", timestamp = 0))
        dao.insertBlocking(Note(content = "later", status = "DELAYED", timestamp = 0))
        val armed = MutableValue(false)
        val export = NoteTask(armed, list("TODO"), list("DONE"), list("DELAYED"), armed, activity)
        export.invoke()
        assertNull(shadowOf(activity).nextStartedActivity)
        export.invoke()
        val (shared, csv) = sharedFile()
        assertEquals("text/csv", shared.type)
        val lines = csv.lines()
        assertEquals("id,content,status,tag,due_date,created,reminder", lines[0])
        assertTrue(lines[1], lines[1].matches(Regex("1,\"say \"\"hi\"\"\",TODO,\"work\",\"\",\"[0-9: -]+\",\"\"")))
        assertTrue(lines[2], lines[2].startsWith("2,\"later\",DELAYED,\"\""))
    }
}
