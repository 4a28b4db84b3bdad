package com.selvanex.app

import com.selvanex.app.data.AppDatabase
import com.selvanex.app.data.NoteDao
import android.os.Looper
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric gives each test a new app but keeps the classes' static fields, so the process-wide
 * stores, and FileProvider's roots in the last app's folders, are dropped first and each test
 * opens its own, empty ones.
 */
fun freshApp() {
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    Class.forName("unnamed.SettingsDataStore").getDeclaredField("store").apply { isAccessible = true }.set(null, null)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

fun freshDao(): NoteDao {
    freshApp()
    return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).noteDao()
}

/** Runs the main looper until the condition holds, as work on other threads posts back to it. */
fun awaitMain(condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
}
