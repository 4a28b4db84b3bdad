package com.selvanex.app.data

/**
 * One row of the notes table, in the column order NoteDao_Impl reads; a new note is a To Do
 * created now, and id 0 lets the insert pick the row id.
 */
data class Note(
    val id: Int = 0,
    val content: String,
    val tag: String? = null,
    val dueDate: Long? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val isArchived: Boolean = false,
    val status: String = NoteStatus.TODO.name,
    val reminderTime: Long? = null,
    val deletedAt: Long? = null
)
