/*
 * Creates the note, schedules a reminder only when a time is given, and restarts the reminder loop
 * either way.
 */
package unnamed

import com.selvanex.app.service.ReminderScheduler

internal suspend fun NotesViewModel.saveNoteWithReminder(content: String, reminderTime: Long?) {
    val note = this.repository.createNote(content, reminderTime)
    if (reminderTime != null) {
        ReminderScheduler.schedule(this.context, note.id, reminderTime, note.content)
    }
    this.restartReminderLoop()
}
