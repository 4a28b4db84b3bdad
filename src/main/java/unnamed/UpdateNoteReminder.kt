/*
 * Stores the edited note with reminderTime as both due date and reminder time, reschedules its
 * reminder, then restarts the reminder loop.
 */
package unnamed

import com.selvanex.app.data.Note
import com.selvanex.app.service.ReminderScheduler

internal suspend fun NotesViewModel.updateNoteReminder(note: Note, text: String, reminderTime: Long?) {
    val updated = note.copy(content = text, dueDate = reminderTime, reminderTime = reminderTime)
    this.repository.noteRepository.update(updated)
    // Cancelling first means a null reminderTime removes any existing reminder without adding one.
    ReminderScheduler.cancel(this.context, note.id)
    if (reminderTime != null) {
        ReminderScheduler.schedule(this.context, note.id, reminderTime, text)
    }
    this.restartReminderLoop()
}
