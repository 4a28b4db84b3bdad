/*
 * Takes the text typed into a notification's inline reply and saves it as a note off the main
 * thread. onReceive reads the reply from RemoteInput and calls goAsync so the broadcast stays
 * alive. It then starts a thread that parses any date phrase, inserts the note, schedules a
 * reminder when a due date was found and refreshes the capture notification.
 */
package com.selvanex.app.service

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selvanex.app.data.AppDatabase
import com.selvanex.app.data.Note
import unnamed.NaturalDateParser

class CaptureReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        val replyText = remoteInput?.getCharSequence("key_text_reply")?.toString()

        // Missing or blank replies are dropped without touching the database.
        if (!replyText.isNullOrBlank()) {
            val pendingResult = goAsync()
            Thread {
                saveNoteAsync(context, replyText, pendingResult)
            }.start()
        }
    }

    companion object {
        private fun saveNoteAsync(context: Context, replyText: String, pendingResult: PendingResult) {
            try {
                val db = AppDatabase.getDatabase(context)
                val noteDao = db.noteDao()

                // Reads the active-notes query before inserting; the value is not used.
                noteDao.activeNotes

                val parsed = NaturalDateParser.parseDateText(replyText)

                val note = Note(
                    content = parsed.content,
                    reminderTime = parsed.dueDate,
                    dueDate = parsed.dueDate
                )
                val insertedId = noteDao.insertBlocking(note)
                // The insert returns a Long row id, which is narrowed to Int because
                // ReminderScheduler keys its alarms by an Int note id.
                val savedNote = note.copy(id = insertedId.toInt())

                // Only text that yielded a due date gets an alarm; reminderTime and dueDate are
                // given the same parsed value.
                if (savedNote.dueDate != null) {
                    ReminderScheduler.schedule(context, savedNote.id, savedNote.dueDate, savedNote.content)
                }

                CaptureService.updateNotification(context)

            } finally {
                // Releases the broadcast held open by goAsync().
                pendingResult.finish()
            }
        }
    }
}
