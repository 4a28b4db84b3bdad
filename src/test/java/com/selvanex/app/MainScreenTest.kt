/*
 * Drives the main screen in Robolectric the way a user would: it types into fields found by their
 * placeholder, clicks by label or icon name, and swipes list items. It then checks both the
 * Composition tree and the database behind it. Writes happen off the main thread, so each step
 * that changes data is followed by awaitMain before any assertion. Every test gets an empty
 * database from clean and launches the app with start. Alarms and notifications are read through
 * Robolectric shadows.
 */
package com.selvanex.app

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Composition
import unnamed.SettingsStore

/** The main screen's jobs, as a person does them on it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var dao: NoteDao
    private lateinit var activity: MainActivity
    private lateinit var screen: Composition
    /**
     * Shadowed by Robolectric, this records the reminders the app schedules, with their trigger
     * times.
     */
    private val alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)!!

    @Before
    fun clean() {
        dao = freshDao()
    }

    private fun start(language: String? = null) {
        activity = startApp(language = language)
        screen = activity.composition
    }

    /**
     * Reads the active notes straight from the database. single throws unless exactly one note has
     * this text, so each test keeps its texts distinct.
     */
    private fun note(content: String) = runBlocking { dao.activeNotes.first() }.single { it.content == content }

    /**
     * Does not wait for the save, so callers follow it with awaitMain.
     */
    private fun add(text: String) {
        screen.type("Capture a note…", text)
        screen.click("Filled.Send")
    }

    /**
     * Gives 09:00:00.000 local time on the day daysFromToday away. Adding to DAY_OF_YEAR rolls
     * over month and year ends, so 1 on a month's last day gives the next month's first day at
     * 9:00.
     */
    private fun nineOClock(daysFromToday: Int) = Calendar.getInstance().run {
        add(Calendar.DAY_OF_YEAR, daysFromToday)
        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 9, 0, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    @Test
    fun sentNotesAreListedUnderToDoNewestFirst() {
        start()
        add("buy milk")
        awaitMain { screen.notes() == listOf("buy milk") }
        add("call mum")
        // The newer note comes first, above the earlier one.
        awaitMain { screen.notes() == listOf("call mum", "buy milk") }
        assertEquals(listOf("call mum", "buy milk"), screen.notes())
        assertNotNull(screen.find("To Do")!!.selected)
    }

    @Test
    fun eachDeadlineModeIsStoredAndShownAndABadOneIsToldFirst() {
        start()
        screen.click("Set deadline")
        screen.type("dd/mm/yyyy", "05/03/2030")
        add("pay rent")
        awaitMain { screen.find("Due Tue, Mar 5") != null }
        // A typed date is stored at 9:00 local time on that day, down to the millisecond.
        assertEquals(Calendar.getInstance().apply { set(2030, Calendar.MARCH, 5, 9, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis, note("pay rent").dueDate)

        screen.click("Set deadline")
        screen.click("+N days")
        screen.type("3d, 2w1d, 1y6m", "3d")
        add("renew passport")
        awaitMain { screen.find("Due in 3 days") != null }
        // The due date must be three days ahead within 0.01 of a day, about 14 minutes, which
        // allows for the time the steps take.
        assertEquals(3.0, (note("renew passport").dueDate!! - System.currentTimeMillis()) / 86_400_000.0, 0.01)

        screen.click("Set deadline")
        screen.click("Tomorrow")
        add("call the bank")
        // Waits both for the label and for the earliest scheduled alarm to sit at tomorrow's 9:00,
        // which is also the stored due date.
        awaitMain { screen.find("Due tomorrow") != null && shadowOf(alarms).scheduledAlarms.minOfOrNull { it.triggerAtTime } == nineOClock(1) }
        assertEquals(nineOClock(1), note("call the bank").dueDate)
        assertEquals(nineOClock(1), shadowOf(alarms).scheduledAlarms.minOf { it.triggerAtTime })

        screen.click("Set deadline")
        screen.click("dd/mm/yyyy")
        screen.type("dd/mm/yyyy", "31/02/2030")
        add("water plants")
        // 31 February does not exist, so the first send only warns and saves nothing, as the
        // unchanged count of 3 shows. The second send saves the note with no due date.
        assertNotNull(screen.find("Press save again to save without date."))
        assertEquals(3, runBlocking { dao.activeNotes.first() }.size)
        screen.click("Filled.Send")
        awaitMain { screen.notes().size == 4 }
        assertNull(note("water plants").dueDate)
    }

    @Test
    fun swipesMoveNotesBetweenTheTabs() {
        start()
        screen.click("Set deadline")
        screen.click("Tomorrow")
        add("buy milk")
        awaitMain { screen.notes() == listOf("buy milk") && shadowOf(alarms).nextScheduledAlarm != null }
        // Swiping toward the end marks the note DONE, cancels its alarm and takes it off the To Do
        // list.
        screen.swipe("buy milk", toEnd = true)
        awaitMain { dao.getCountByStatus("DONE") == 1 && shadowOf(alarms).nextScheduledAlarm == null && screen.notes().isEmpty() }
        assertEquals("DONE", note("buy milk").status)
        assertNull(shadowOf(alarms).nextScheduledAlarm)

        add("call mum")
        awaitMain { screen.notes() == listOf("call mum") }
        screen.swipe("call mum", toEnd = false)
        awaitMain { screen.notes().isEmpty() }
        screen.click("Delayed")
        awaitMain { screen.notes() == listOf("call mum") }
        assertEquals("DELAYED", note("call mum").status)
        screen.swipe("call mum", toEnd = false)
        awaitMain { dao.getCountByStatus("TODO") == 1 && screen.notes().isEmpty() }
        assertEquals("TODO", note("call mum").status)
    }

    @Test
    fun theEditDialogSavesTextAndDeadline() {
        start()
        add("call mum")
        awaitMain { screen.notes() == listOf("call mum") }
        screen.click("call mum")
        screen.type("Content", "call dad")
        screen.click("Tomorrow")
        screen.click("Save")
        awaitMain { screen.notes() == listOf("call dad") }
        assertNull(screen.find("Edit Note"))
        // The edit dialog's tomorrow keeps the milliseconds of the moment it was saved.
        assertEquals(nineOClock(1), note("call dad").dueDate!! / 1000 * 1000)
    }

    @Test
    fun undoBringsBackTheLastDelete() {
        start()
        // Each add waits for its note to reach the top, so the list reads c, b, a.
        listOf("a", "b", "c").forEach { add(it); awaitMain { screen.notes().firstOrNull() == it } }
        fun delete(text: String) {
            screen.click(text)
            screen.click("Delete")
        }
        delete("a")
        awaitMain { screen.find("Undo") != null }
        screen.click("Undo")
        awaitMain { screen.notes() == listOf("c", "b", "a") }

        // Two deletes in a row: undo brings back only b, the later one, while a stays deleted.
        delete("a")
        delete("b")
        awaitMain { screen.notes() == listOf("c") && screen.find("Undo") != null }
        screen.click("Undo")
        awaitMain { screen.notes() == listOf("c", "b") }
        assertEquals(listOf("c", "b"), screen.notes())

        delete("b")
        awaitMain { screen.notes() == listOf("c") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        awaitMain { dao.getCountByStatus("TODO") == 1 && screen.find("Undo") == null }
        assertEquals(listOf("c"), screen.notes())
    }

    @Test
    fun theCaptureNotificationCountsFollowTheScreen() {
        start()
        // This is written straight to the shared preferences with commit, so the setting is in
        // place before the capture service starts.
        SettingsStore(RuntimeEnvironment.getApplication()).prefs.edit().putString("badge_modes", "TODO,DONE,DELAYED").commit()
        startCapture()
        awaitMain { captureText() == "To Do: 0 · Done: 0 · Delayed: 0" }
        add("a")
        awaitMain { captureText() == "To Do: 1 · Done: 0 · Delayed: 0" }
        screen.swipe("a", toEnd = true)
        awaitMain { captureText() == "To Do: 0 · Done: 1 · Delayed: 0" }
        // On the Done tab, swiping toward the end sends the note back to To Do, as the counts
        // show.
        screen.click("Done")
        screen.swipe("a", toEnd = true)
        awaitMain { captureText() == "To Do: 1 · Done: 0 · Delayed: 0" }
        screen.click("To Do")
        screen.swipe("a", toEnd = false)
        awaitMain { captureText() == "To Do: 0 · Done: 0 · Delayed: 1" }
        assertEquals("To Do: 0 · Done: 0 · Delayed: 1", captureText())
    }

    @Test
    fun frenchStoredIsFrenchOnScreenAndInTheSpanField() {
        // The language is stored before the activity starts, in both stores that startApp writes.
        start(language = "fr")
        awaitMain { screen.find("À faire") != null }
        assertNotNull(screen.find("Aucune tâche"))
        screen.type("Capturer une note…", "payer le loyer")
        screen.click("Définir une échéance")
        screen.click("+N jours")
        // 2s1j is two weeks and one day, so the due date lands 15 days ahead.
        screen.type("3j, 2s1j, 1a6m", "2s1j")
        screen.click("Filled.Send")
        awaitMain { screen.find("Dû dans 15 jours") != null }
        assertEquals(15.0, (note("payer le loyer").dueDate!! - System.currentTimeMillis()) / 86_400_000.0, 0.01)
    }

    @Test
    fun theBannerAsksForNotificationsWhileTheyAreOff() {
        start()
        assertNull(screen.find("Notifications disabled"))
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Recomposes so the screen reads the now-disabled notification state.
        screen.compose()
        screen.click("Enable")
        // Enable asks for exactly the POST_NOTIFICATIONS permission.
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        screen.click("OK")
        assertNull(screen.find("Notifications disabled"))
    }
}
