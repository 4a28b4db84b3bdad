// Stand-in for a support library's notification builder and its big-text style, under the
// renamed members the receivers use; it builds through android.app.Notification.Builder.
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build

class NotificationBuilder(private val context: Context, private val channelId: String) {
    /** The notification being filled in; callers set its small icon here. */
    @JvmField
    val notificationTemplate = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    @Suppress("DEPRECATION")
    var priority = Notification.PRIORITY_DEFAULT
    var contentIntent: PendingIntent? = null
    private var flags = 0
    private val actions = ArrayList<Notification.Action>()
    private var style: ExpandedTextStyle? = null

    fun addFlag(flag: Int) {
        flags = flags or flag
    }

    fun addAction(icon: Int, title: CharSequence, intent: PendingIntent) {
        actions += Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build()
    }

    fun setStyle(style: ExpandedTextStyle) {
        this.style = style
    }

    @Suppress("DEPRECATION")
    fun build(): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, channelId) else Notification.Builder(context)
        // Only the template's icon is read; NotificationCompat carries over its other fields too,
        // such as when, ticker text and defaults.
        builder.setSmallIcon(notificationTemplate.icon).setContentTitle(contentTitle).setContentText(contentText)
            .setPriority(priority).setContentIntent(contentIntent)
        actions.forEach { builder.addAction(it) }
        style?.let { builder.setStyle(Notification.BigTextStyle().bigText(it.text)) }
        return builder.build().also { it.flags = it.flags or flags }
    }

    companion object {
        private const val MAX_TEXT_LENGTH = 5 * 1024

        /** Cuts text past the length a notification keeps. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_TEXT_LENGTH) text.subSequence(0, MAX_TEXT_LENGTH) else text
    }
}

/** The big-text style: the whole text when the notification is expanded. */
class ExpandedTextStyle {
    var text: CharSequence? = null
}
