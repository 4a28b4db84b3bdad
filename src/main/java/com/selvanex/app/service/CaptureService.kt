package com.selvanex.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.RemoteInput
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.os.IBinder
import com.selvanex.app.MainActivity
import com.selvanex.app.data.AppDatabase
import com.selvanex.app.data.BadgeOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.DueDates
import unnamed.Localizer
import unnamed.SettingsStore

/**
 * Puts up the capture notification: a reply field whose text CaptureReceiver saves as a note, and
 * the counts of the badges the user picked.
 */
class CaptureService : Service() {
    /**
     * The service is only started, never bound, so it hands out no binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * With a SupervisorJob, one failed collection does not cancel the scope, so a later start can
     * launch again. IO is used because the counts are read from the database.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var watch: Job? = null

    /**
     * Draws the notification, and again whenever the counts change: every write to the notes runs
     * the query again. The counts come from the database, so this runs off the main thread.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start replaces the running watch. Otherwise a second collector would redraw
        // the notification twice per change.
        watch?.cancel()
        watch = scope.launch {
            // Only each note's status and due date affect the counts. Edits that leave both
            // unchanged therefore cause no redraw.
            AppDatabase.getDatabase(this@CaptureService).noteDao().activeNotes
                .map { notes -> notes.map { it.status to it.dueDate } }
                .distinctUntilChanged()
                .collect { updateNotification(this@CaptureService) }
        }
        // If the system kills the service, it is recreated and this runs again with a null intent.
        // The watch ignores the intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope stops the watch too.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Every redraw posts under this one id, so the notification is replaced rather than
         * stacked.
         */
        const val NOTIFICATION_ID = 1
        private const val KEY_TEXT_REPLY = "key_text_reply"
        private const val CHANNEL_ID = "capture_channel"

        /** Draws the capture notification again with the current counts. */
        fun updateNotification(context: Context) {
            val settings = SettingsStore(context)
            // The language is read here as well, because the service can draw while no activity
            // has set it.
            Localizer.setLanguage(settings.prefs.getString("language", "en") ?: "en")
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist from Android 8.0 on. Creating an existing channel again updates its
            // name to the current language but keeps the importance the user set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, Localizer.getString("tutorial_notif_title"), NotificationManager.IMPORTANCE_LOW)
                )
            }
            // The typed reply is carried under KEY_TEXT_REPLY.
            val reply = RemoteInput.Builder(KEY_TEXT_REPLY).setLabel(Localizer.getString("capture")).build()
            // The reply is written into the intent, so this one has to stay mutable.
            val replyIntent = PendingIntent.getBroadcast(
                context, 0, Intent(context, CaptureReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            val icon = Icon.createWithResource(context, android.R.drawable.ic_menu_edit)
            val capture = Notification.Action.Builder(icon, Localizer.getString("capture"), replyIntent).addRemoteInput(reply).build()
            // Both pending intents use request code 0. They do not clash, because one is a
            // broadcast and the other an activity.
            val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
            @Suppress("DEPRECATION")
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, CHANNEL_ID) else Notification.Builder(context)
            // Ongoing, so the user cannot swipe the notification away.
            val notification = builder.setSmallIcon(icon)
                .setContentTitle(Localizer.getString("app_name"))
                .setContentText(badgeText(context, settings))
                .setContentIntent(open)
                .setOngoing(true)
                .addAction(capture)
                .build()
            manager.notify(NOTIFICATION_ID, notification)
        }

        private fun badgeText(context: Context, settings: SettingsStore): String {
            val dao = AppDatabase.getDatabase(context).noteDao()
            val modes = settings.badgeModes
            // runBlocking waits on this thread for the first value. This is one reason
            // updateNotification runs off the main thread.
            val days = runBlocking { settings.nextNDaysFlow.first() } as Int
            return BadgeOption.entries.filter { it.key in modes }.joinToString(" · ") { option ->
                val count = when (option) {
                    BadgeOption.TODAY -> dao.getDueCountInRange(dayStart(0), dayStart(1))
                    BadgeOption.TOMORROW -> dao.getDueCountInRange(dayStart(1), dayStart(2))
                    // With N = 7, this counts from today's midnight to the midnight seven days on,
                    // today included. N = 0 gives the range from today to today.
                    BadgeOption.NEXT_N_DAYS -> dao.getDueCountInRange(dayStart(0), dayStart(days))
                    else -> dao.getCountByStatus(option.key)
                }
                // Every language writes the number of days as a lone "N" in this label.
                val text = Localizer.getString(option.labelKey).let { if (option == BadgeOption.NEXT_N_DAYS) it.replace(LONE_N, days.toString()) else it }
                "$text: $count"
            }
        }

        /**
         * (?U) makes \b Unicode-aware, so an N touching letters of any script is left alone. For
         * example, "Next N days" with N = 5 becomes "Next 5 days".
         */
        private val LONE_N = Regex("(?U)\\bN\\b")

        /** Midnight, the given number of days from today. */
        private fun dayStart(days: Int) = DueDates.daysFromToday(days, 0)
    }
}
