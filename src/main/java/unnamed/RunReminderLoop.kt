package unnamed

import com.selvanex.app.service.ReminderScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the alarm of every To Do note whose reminder is still ahead, so the alarms follow the
 * notes after each change; a note scheduled again replaces its own alarm.
 */
class RunReminderLoop(private val viewModel: NotesViewModel) {
    suspend fun run() = withContext(Dispatchers.IO) {
        for (note in viewModel.repository.dao.getPendingReminders(System.currentTimeMillis())) {
            // A pending note without a reminder time is skipped by `continue`, never scheduled
            // with a null time.
            ReminderScheduler.schedule(viewModel.context, note.id, note.reminderTime ?: continue, note.content)
        }
    }
}
