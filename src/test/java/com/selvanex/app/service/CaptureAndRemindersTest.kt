/*
 * Drives note capture and reminders under Robolectric. A typed reply is broadcast to
 * CaptureReceiver as RemoteInput results, and the test then reads the saved notes, the alarms
 * AlarmManager holds and the capture notification's text. Each test starts from freshDao with
 * English selected, because notification texts are compared in English. awaitMain waits for the
 * notification or row a receiver produces. The reminder test also fires the reminder's action and
 * checks that the note becomes DONE.
 */
package com.selvanex.app.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.selvanex.app.awaitMain
import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao
import com.selvanex.app.freshDao
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Localizer
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class CaptureAndRemindersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadows of these managers record what was posted and scheduled, and the tests read that
     * back.
     */
    private val notifications = context.getSystemService(NotificationManager::class.java)!!
    private val alarms = context.getSystemService(AlarmManager::class.java)!!
    private lateinit var dao: NoteDao

    @Before
    fun clean() {
        dao = freshDao()
        Localizer.setLanguage("en")
    }

    /**
     * First emission of activeNotes: the notes as stored at the time of the call.
     */
    private fun notes() = runBlocking { dao.activeNotes.first() }

    /** Sends the reply the way the capture notification's action does, and waits until the receiver is through. */
    private fun capture(reply: String) {
        val intent = Intent(context, CaptureReceiver::class.java)
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder("key_text_reply").build()), intent, Bundle().apply { putString("key_text_reply", reply) }
        )
        // The receiver draws the notification last, after the note and its alarm.
        notifications.cancelAll()
        context.sendBroadcast(intent)
        // The notification was cancelled before sending, so a non-null text means this broadcast
        // redrew it, after the note and its alarm were written.
        awaitMain { captureText() != null }
    }

    /**
     * Returns the epoch millis of 9:00:00.000 local time on the day that lies the given number of
     * days from today, where 0 means today. Adding to DAY_OF_YEAR rolls into the next month or
     * year as needed.
     */
    private fun nineOClock(daysFromToday: Int) = Calendar.getInstance().run {
        add(Calendar.DAY_OF_YEAR, daysFromToday)
        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 9, 0, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    private fun captureText() = shadowOf(notifications).getNotification(CaptureService.NOTIFICATION_ID)
        ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun captureSavesTheReplyDatedTomorrowAndSetsItsAlarm() {
        capture("call the bank tomorrow")
        val note = notes().single()
        // "tomorrow" is removed from the content, and both the due date and the reminder land on
        // tomorrow at nine.
        assertEquals(listOf("call the bank", nineOClock(1), nineOClock(1)), listOf(note.content, note.dueDate, note.reminderTime))
        assertEquals(nineOClock(1), shadowOf(alarms).nextScheduledAlarm?.triggerAtTime)
        assertEquals("To Do: 1", captureText())
    }

    @Test
    fun captureReadsSpansOtherLanguagesAndNoDate() {
        val now = System.currentTimeMillis()
        capture("+3d renew passport")
        capture("llamar al banco mañana")
        capture("buy milk")
        val byContent = notes().associateBy { it.content }
        // The "+3d" prefix sets a due date three days after now, to within a hundredth of a day,
        // and is stripped from the content.
        assertEquals(3.0, (byContent.getValue("renew passport").dueDate!! - now) / 86_400_000.0, 0.01)
        // The Spanish word for tomorrow is read like the English one and is stripped the same way.
        assertEquals(nineOClock(1), byContent.getValue("llamar al banco").dueDate)
        assertNull(byContent.getValue("buy milk").dueDate)
        // Only the two dated notes get alarms; "buy milk" has none.
        assertEquals(2, shadowOf(alarms).scheduledAlarms.size)

        context.sendBroadcast(Intent(context, CaptureReceiver::class.java).also {
            RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("key_text_reply").build()), it, Bundle().apply { putString("key_text_reply", "  ") })
        })
        // The blank reply's notification is not cleared first, so the test idles the main looper
        // instead of waiting for a redraw. The note count stays 3.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, notes().size)
    }

    @Test
    fun captureNotificationCountsTheChosenBadges() {
        // a is due today, b in two days, and c is DONE with no date.
        dao.insertBlocking(Note(content = "a", dueDate = nineOClock(0)))
        dao.insertBlocking(Note(content = "b", dueDate = nineOClock(2)))
        dao.insertBlocking(Note(content = "c", status = "DONE"))
        Robolectric.buildService(CaptureService::class.java).create().startCommand(0, 1)
        awaitMain { captureText() != null }
        assertEquals("To Do: 2", captureText())
        val settings = SettingsStore(context)
        settings.prefs.edit().putString("badge_modes", "DONE,TODAY,TOMORROW,NEXT_N_DAYS").commit()
        CaptureService.updateNotification(context)
        // Trace: DONE counts c, today counts a, tomorrow counts none, and the next 3 days (the
        // default span) hold a and b.
        assertEquals("Done: 1 · Due today: 1 · Due tomorrow: 0 · Next 3 days: 2", captureText())
    }

    @Test
    fun reminderIsPostedAndItsActionMarksTheNoteDone() {
        val id = dao.insertBlocking(Note(content = "pay rent")).toInt()
        context.sendBroadcast(Intent(context, ReminderReceiver::class.java).putExtra(ReminderReceiver.EXTRA_NOTE_ID, id)
            .putExtra(ReminderReceiver.EXTRA_NOTE_CONTENT, "pay rent"))
        // The reminder notification's id is the note id plus 1000.
        awaitMain { shadowOf(notifications).getNotification(id + 1000) != null }
        val reminder = shadowOf(notifications).getNotification(id + 1000)
        assertEquals("pay rent", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Done", reminder.actions.single().title.toString())

        reminder.actions.single().actionIntent.send()
        awaitMain { dao.getCountByStatus("DONE") == 1 }
        assertEquals(1, dao.getCountByStatus("DONE"))
        assertNull(shadowOf(notifications).getNotification(id + 1000))
    }

    @Test
    fun aTimeAlreadyPastSchedulesNothing() {
        // A trigger time one millisecond in the past leaves no alarm scheduled.
        ReminderScheduler.schedule(context, 1, System.currentTimeMillis() - 1, "late")
        assertNull(shadowOf(alarms).nextScheduledAlarm)
    }
}
