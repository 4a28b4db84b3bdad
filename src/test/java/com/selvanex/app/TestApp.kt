package com.selvanex.app

import android.app.Notification
import android.app.NotificationManager
import com.selvanex.app.data.AppDatabase
import com.selvanex.app.data.NoteDao
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.selvanex.app.service.CaptureService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Composition
import unnamed.Localizer
import unnamed.dataStore

/**
 * Robolectric gives each test a new app but keeps the classes' static fields, so the process-wide
 * stores, and FileProvider's roots in the last app's folders, are dropped first and each test
 * opens its own, empty ones; the UI language starts as English again.
 */
fun freshApp() {
    // Setting the singleton to null makes the next getDatabase call build a new database for this
    // test's app.
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    Class.forName("unnamed.SettingsDataStore").getDeclaredField("store").apply { isAccessible = true }.set(null, null)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    Localizer.setLanguage("en")
}

fun freshDao(): NoteDao {
    freshApp()
    // The dao comes from the database just opened for this app.
    return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).noteDao()
}

/** Runs the main looper until the condition holds, as work on other threads posts back to it. */
fun awaitMain(condition: () -> Boolean) {
    // With 250 tries of 20 ms each, it gives up after about 5 s without failing, so callers assert
    // afterwards.
    repeat(250) {
        // Running the tasks posted to the main looper before each check lets background work
        // deliver its results.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
}

/** Starts the app: as a returning user, who saw the tutorial, it waits for the main screen; or as a fresh install. */
fun startApp(tutorialSeen: Boolean = true, language: String? = null): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    runBlocking {
        context.dataStore.edit { settings ->
            if (tutorialSeen) settings[booleanPreferencesKey("has_seen_tutorial")] = true
            language?.let { settings[stringPreferencesKey("language")] = it }
        }
    }
    // The language goes to SharedPreferences as well as DataStore. commit writes it before the
    // activity is built.
    language?.let { context.getSharedPreferences("selvanex_prefs", 0).edit().putString("language", it).commit() }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The Filled.Send element marks the main screen as drawn.
    if (tutorialSeen) awaitMain { activity.composition.find("Filled.Send") != null }
    return activity
}

/** Starts the capture notification's service, as the app's start asks the system to. */
fun startCapture() = Robolectric.buildService(CaptureService::class.java).create().startCommand(0, 1)

/** The text of the capture notification, or null while there is none. */
fun captureText(): String? = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    .getNotification(CaptureService.NOTIFICATION_ID)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

/** The notes the screen lists, top to bottom, by their text. */
fun Composition.notes() = root.descendants().filter { it.kind == "SwipeBox" }.map { box -> box.descendants().first { it.kind == "Text" }.text }.toList()
