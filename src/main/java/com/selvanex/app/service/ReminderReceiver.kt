/*
 * Shows a reminder notification when a note's alarm fires, and handles that notification's
 * mark-done button. onReceive first applies the saved language and then branches. A mark-done
 * broadcast cancels the shown notification and sets the note to DONE on a background thread under
 * goAsync. Any other broadcast carrying a note id builds a high-priority notification whose tap
 * opens MainActivity and whose action button sends ACTION_MARK_DONE back to this receiver. The
 * notification id and the two request codes are offset from the note id by 1000, 2000 and 3000.
 */
package com.selvanex.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.selvanex.app.MainActivity
import com.selvanex.app.R
import com.selvanex.app.data.AppDatabase
import unnamed.ExpandedTextStyle
import unnamed.Localizer
import unnamed.NotificationBuilder
import unnamed.SettingsStore

class ReminderReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Extra keys that ReminderScheduler writes into the alarm intent and this receiver reads
         * back.
         */
        const val EXTRA_NOTE_ID = "extra_note_id"
        const val EXTRA_NOTE_CONTENT = "extra_note_content"
        /**
         * Only the mark-done button's intent carries this action; alarm intents have none, so they
         * take the notification path.
         */
        const val ACTION_MARK_DONE = "com.selvanex.app.ACTION_MARK_DONE"
        private const val CHANNEL_ID = "reminder_channel"

        /** The mark-done worker, under the name DispatchTask runs it by. */
        fun handleReminder(context: Context, noteId: Int, pendingResult: PendingResult) = markDoneAsync(context, noteId, pendingResult)

        /**
         * Runs on a worker thread; the finally block reaches finish() even if the status update
         * throws.
         */
        private fun markDoneAsync(context: Context, noteId: Int, pendingResult: PendingResult) {
            try {
                val db = AppDatabase.getDatabase(context)
                val noteDao = db.noteDao()
                noteDao.activeNotes
                noteDao.updateStatusBlocking(noteId, "DONE")
            } finally {
                // Releases the broadcast held open by goAsync().
                pendingResult.finish()
            }
        }
    }

    private fun createReminderChannel(context: Context) {
        // Channels exist only from Android O; creating a channel with an existing id does not add
        // a second one, so this runs on every reminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                Localizer.getString("reminder_channel"),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = Localizer.getString("reminder_channel_desc")
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // -1 marks an intent without a note id; the mark-done branch skips it and the notification
        // path returns early.
        val noteId = intent.getIntExtra(EXTRA_NOTE_ID, -1)

        val settings = SettingsStore(context)
        // The language is set before any Localizer lookup, so the channel, title and action text
        // use it, falling back to en.
        Localizer.setLanguage(settings.prefs.getString("language", "en") ?: "en")

        if (intent.action == ACTION_MARK_DONE && noteId != -1) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The reminder notification is posted under noteId + 1000.
            notificationManager.cancel(noteId + 1000)

            val pendingResult = goAsync()
            Thread {
                markDoneAsync(context, noteId, pendingResult)
            }.start()
            return
        }

        // If the alarm intent has no content, a localized default text is shown instead.
        val noteContent = intent.getStringExtra(EXTRA_NOTE_CONTENT) ?: Localizer.getString("reminder_default")

        if (noteId == -1) return

        createReminderChannel(context)

        val tapIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(EXTRA_NOTE_ID, noteId)
        }
        // Offset 2000 keeps this activity request code apart from the mark-done broadcast at 3000
        // and from the alarm broadcast, which uses the bare note id.
        val tapPending = PendingIntent.getActivity(
            context, noteId + 2000, tapIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val markDoneIntent = Intent(context, ReminderReceiver::class.java).apply {
            action = ACTION_MARK_DONE
            putExtra(EXTRA_NOTE_ID, noteId)
        }
        // FLAG_UPDATE_CURRENT with the same request code reuses one PendingIntent per note and
        // refreshes its extras.
        val markDonePending = PendingIntent.getBroadcast(
            context, noteId + 3000, markDoneIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationBuilder(
            context,
            CHANNEL_ID
        ).apply {
            notificationTemplate.icon = R.drawable.ic_notif_reminder
            contentTitle = NotificationBuilder.limitLength("⏰ ${Localizer.getString("reminder_title")}")
            contentText = NotificationBuilder.limitLength(noteContent)
            priority = Notification.PRIORITY_HIGH
            // Auto-cancel removes the notification when the user taps it.
            addFlag(Notification.FLAG_AUTO_CANCEL)
            contentIntent = tapPending
            addAction(R.drawable.ic_notif_done, Localizer.getString("mark_done"), markDonePending)
            setStyle(ExpandedTextStyle().apply { text = NotificationBuilder.limitLength(noteContent) })
        }.build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This is the id the mark-done branch cancels; a second reminder for the same note
        // replaces the first one.
        notificationManager.notify(noteId + 1000, notification)
    }
}
