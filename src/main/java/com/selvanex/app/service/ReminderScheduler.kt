/*
 * Sets and clears the alarm that later fires ReminderReceiver for a note. schedule builds a
 * broadcast PendingIntent whose request code is the note id and registers it with AlarmManager. It
 * uses an exact alarm when allowed and an inexact idle-tolerant one otherwise. cancel rebuilds a
 * PendingIntent with the same component and request code, so AlarmManager can match it and remove
 * the alarm.
 */
package com.selvanex.app.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

object ReminderScheduler {

    fun schedule(context: Context, noteId: Int, timeMillis: Long, noteContent: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Times at or before now are skipped, so a note whose due time has already passed gets no
        // alarm.
        if (timeMillis <= System.currentTimeMillis()) return

        val intent = Intent(context, ReminderReceiver::class.java).apply {
            putExtra(ReminderReceiver.EXTRA_NOTE_ID, noteId)
            putExtra(ReminderReceiver.EXTRA_NOTE_CONTENT, noteContent)
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context, noteId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android S exact alarms need permission; without it, setAndAllowWhileIdle lets
            // the system deliver the alarm later than asked.
            if (!alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
        }
    }

    fun cancel(context: Context, noteId: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // No extras are added because PendingIntent matching ignores them; the component and the
        // request code noteId are enough to find the alarm.
        val intent = Intent(context, ReminderReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, noteId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }
}
