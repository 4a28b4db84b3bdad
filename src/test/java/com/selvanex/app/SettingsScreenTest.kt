/*
 * Drives the settings screen and the tutorial in Robolectric by typing, clicking and toggling on
 * the Composition tree. It then checks what got stored: SettingsStore values, database rows,
 * started intents, toasts, alarms and the capture notification's text. Each test gets an empty
 * database from clean. start either leaves a fresh install on the tutorial or opens the Settings
 * tab. A few tests build a part directly to reach a state the screen would not give them.
 */
package com.selvanex.app

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import com.selvanex.app.billing.GumroadLicenseManager
import com.selvanex.app.data.Note
import com.selvanex.app.data.NoteDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ActivateClick
import unnamed.CardContentRenderer
import unnamed.Composition
import unnamed.ContentScope
import unnamed.LicenseActivator
import unnamed.MutableValue
import unnamed.SettingsStore
import unnamed.content

/** The settings screen's jobs and the tutorial, as a person does them. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val alarms = context.getSystemService(AlarmManager::class.java)!!
    private lateinit var dao: NoteDao
    private lateinit var activity: MainActivity
    private lateinit var screen: Composition

    @Before
    fun clean() {
        dao = freshDao()
    }

    /**
     * With tutorialSeen false, the app stays on the tutorial and Settings is not opened.
     */
    private fun start(tutorialSeen: Boolean = true) {
        activity = startApp(tutorialSeen)
        screen = activity.composition
        if (tutorialSeen) screen.click("Settings")
    }

    /** The file the activity shared last, read back, with its address. */
    private fun shared(): Pair<Uri, String> {
        // The activity started a chooser. The share intent sits inside it under EXTRA_INTENT and
        // carries the file's uri as EXTRA_STREAM.
        val chooser = shadowOf(activity).nextStartedActivity
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The uri is returned too, so the restore test can hand the same file back.
        return uri to activity.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
    }

    @Test
    fun aFreshInstallWalksTheTutorialToTheMainScreen() {
        start(tutorialSeen = false)
        awaitMain { screen.find("Welcome to SelvaNex!") != null }
        // Four Next clicks go from page 0 to page 4 of five, the last page, whose button reads Get
        // Started.
        repeat(4) { screen.click("Next") }
        assertNotNull(screen.find("Smart Reminders"))
        screen.click("Get Started")
        awaitMain { screen.find("Capture a note…") != null }
        // Get Started stored the seen flag in the settings store.
        assertEquals(true, runBlocking { SettingsStore(context).hasSeenTutorialFlow.first() })
    }

    @Test
    fun skipEndsTheTutorialAndReplayShowsItAgain() {
        start(tutorialSeen = false)
        awaitMain { screen.find("Skip") != null }
        screen.click("Skip")
        awaitMain { screen.find("Capture a note…") != null }
        screen.click("Settings")
        screen.click("View Tutorial")
        awaitMain { screen.find("Welcome to SelvaNex!") != null }
        assertNotNull(screen.find("Skip"))
    }

    @Test
    fun aBadgeRedrawsTheCaptureNotificationAndALockedOneOpensTheProDialog() {
        start()
        startCapture()
        awaitMain { captureText() == "To Do: 0" }
        screen.toggle("To Do")
        // With To Do off, no count is enabled and the text is empty.
        awaitMain { captureText() == "" }
        screen.toggle("To Do")
        awaitMain { captureText() == "To Do: 0" }

        screen.click("Done")
        assertNotNull(screen.find("SelvaNex Pro"))
        screen.toggle("Delayed")
        screen.click("Buy License")
        assertNotNull(screen.find("SelvaNex Pro"))
        screen.click("Later")
        assertNull(screen.find("SelvaNex Pro"))
        assertEquals(setOf("TODO"), SettingsStore(context).badgeModes)
        assertEquals("To Do: 0", captureText())
    }

    @Test
    fun theNextNDaysFieldStoresANumberOnly() {
        val viewModel = startApp().viewModel
        // Behind the Pro check: the test gives the card its own Pro state.
        val card = Composition { it.content(CardContentRenderer(MutableValue(true), viewModel, MutableValue(setOf("TODO", "NEXT_N_DAYS")), MutableValue(false), MutableValue(3), 1), ContentScope) }
        card.compose()
        card.type("3", "5")
        awaitMain { runBlocking { SettingsStore(context).nextNDaysFlow.first() } == 5 }
        // A non-number shows in the field but is not stored, so the stored value stays 5.
        card.type("5", "x")
        assertNotNull(card.find("x"))
        assertEquals(5, runBlocking { SettingsStore(context).nextNDaysFlow.first() })
    }

    @Test
    fun choosingFrenchTurnsTheScreensFrench() {
        start()
        screen.click("Français")
        awaitMain { screen.find("Paramètres") != null }
        screen.click("Retour")
        assertNotNull(screen.find("À faire"))
        // The choice is written to the shared preferences at once and to the data store later,
        // which the await lets catch up.
        assertEquals("fr", SettingsStore(context).prefs.getString("language", null))
        awaitMain { runBlocking { SettingsStore(context).languageFlow.first() } == "fr" }
    }

    @Test
    fun backupSharesTheNotesAndRestoreImportsThemWhole() {
        // The backup keeps minutes, so the times are whole minutes.
        val reminder = (System.currentTimeMillis() / 60_000 + 60) * 60_000
        val statuses = listOf("TODO", "DONE", "DELAYED")
        // One note per status, each with a line break in its text, a tag, and a due date a day
        // after the reminder.
        for (status in statuses) dao.insertBlocking(Note(content = "pay rent\nby Friday", tag = "home", dueDate = reminder + 86_400_000, status = status, reminderTime = reminder))
        start()
        // Waits until all three of the view model's lists have loaded, so the backup has them to
        // write.
        awaitMain { listOf(activity.viewModel.todoNotes, activity.viewModel.doneNotes, activity.viewModel.delayedNotes).all { (it.value as List<*>).isNotEmpty() } }
        screen.click("Create Backup")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val (uri, markdown) = shared()
        // Each status gets a heading and checklist items. Done notes are ticked, and the line
        // break is kept inside the item.
        assertTrue(markdown, markdown.contains("## To Do\n\n- [ ] pay rent\nby Friday  `#home`  📅 "))
        assertTrue(markdown, markdown.contains("## Done\n\n- [x] pay rent\nby Friday  `#home`  📅 "))

        screen.click("Restore from Backup")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Hands the shared uri back as the picked file, so restore reads the backup it just made.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Importing all three notes leaves two rows per status. The wait covers both that and the
        // toast.
        awaitMain { dao.getCountByStatus("DELAYED") == 2 && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("3 notes imported", ShadowToast.getTextOfLatestToast())
        val notes = runBlocking { dao.activeNotes.first() }
        for (status in statuses) {
            // Destructuring takes the first two rows of each status. The test treats the first as
            // the copy and checks that the four fields match.
            val (copy, original) = notes.filter { it.status == status }
            assertEquals(listOf(original.content, original.tag, original.dueDate, original.reminderTime), listOf(copy.content, copy.tag, copy.dueDate, copy.reminderTime))
        }
        val copy = notes.filter { it.status == "TODO" }.maxBy { it.id }
        // A reminder counts as armed when an alarm's PendingIntent request code is the copy's id
        // and the alarm fires at the reminder time.
        val armed = { shadowOf(alarms).scheduledAlarms.any { shadowOf(it.operation).requestCode == copy.id && it.triggerAtTime == reminder } }
        awaitMain(armed)
        assertTrue(armed())
    }

    @Test
    fun exportWithoutProOpensTheProDialogAndWritesNothing() {
        dao.insertBlocking(Note(content = "a"))
        start()
        screen.click("Export as CSV")
        assertNotNull(screen.find("SelvaNex Pro"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf<String>(), context.getExternalFilesDir(null)!!.list()!!.toList())
    }

    @Test
    fun aKeyIsRefusedAndProStaysLocked() {
        start()
        screen.type("Paste your license key here", "ABCD-1234-EFGH")
        screen.click("Activate")
        awaitMain { screen.find("Invalid license key. Please check and try again.") != null }
        assertFalse(GumroadLicenseManager(context).isProUser())
        assertEquals(false, activity.viewModel.proFlow.value)
        // The first element next to the Done label stays disabled, as Pro is still off.
        assertFalse(screen.find("Done")!!.parent!!.children.first().enabled)

        val message = MutableValue(null)
        // Builds the click directly with a blank key of two spaces, so activate sets the empty-key
        // message and returns before calling the licence manager.
        ActivateClick(16, LicenseActivator(GumroadLicenseManager(context), activity.viewModel, MutableValue(false), message), MutableValue("  ")).invoke()
        assertEquals("Please enter a license key.", message.value)
    }

    @Test
    fun feedbackOpensTheMailComposer() {
        start()
        screen.click("Send Feedback")
        val mail = shadowOf(activity).nextStartedActivity
        // Send Feedback opens a mailto: compose intent with a preset subject.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.data.toString())
        assertEquals("SelvaNex", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
