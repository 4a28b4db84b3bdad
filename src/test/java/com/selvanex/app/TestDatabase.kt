package com.selvanex.app

import org.robolectric.RuntimeEnvironment
import com.selvanex.app.data.AppDatabase
import com.selvanex.app.data.NoteDao

/**
 * Robolectric gives each test a new app but keeps the classes' static fields, so the process-wide
 * database is dropped first and each test opens its own, empty one.
 */
fun freshDao(): NoteDao {
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).noteDao()
}
