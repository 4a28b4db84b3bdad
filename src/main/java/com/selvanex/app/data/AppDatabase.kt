package com.selvanex.app.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import unnamed.DatabaseHandle

/** The app's one database, in its files, holding the notes table. */
class AppDatabase private constructor(context: Context) : DatabaseHandle(Schema(context)) {

    /**
     * The DAO is built on first use and then kept, so noteDao() always returns the same object.
     */
    private val noteDao by lazy { NoteDao_Impl(this) }

    fun noteDao(): NoteDao = noteDao

    private class Schema(context: Context) : SQLiteOpenHelper(context, "notes_database", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // The columns follow the field order of Note.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`content` TEXT NOT NULL, `tag` TEXT, `dueDate` INTEGER, `timestamp` INTEGER NOT NULL, " +
                    "`isArchived` INTEGER NOT NULL, `status` TEXT NOT NULL, `reminderTime` INTEGER, `deletedAt` INTEGER)"
            )
        }

        /**
         * Version 1 is the only version passed above, so this is never called. A higher version
         * would reach it and leave the table unchanged.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** One database per process, so every caller shares its connection and its flows. */
        fun getDatabase(context: Context): AppDatabase = instance ?: synchronized(this) {
            // The instance is checked again under the lock, so two threads that both pass the
            // first check still make one. The application context is kept, so no activity is held.
            instance ?: AppDatabase(context.applicationContext).also { instance = it }
        }
    }
}
