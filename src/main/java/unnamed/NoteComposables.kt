package unnamed

import com.selvanex.app.data.Note
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The note card the swipe box holds. */
object NoteComposables {
    /** The note's text, its tag and when it is due; a tap opens it for editing. */
    @JvmStatic
    fun noteRow(note: Note, onClick: () -> Any?, composer: Composer, changed: Int) {
        Cards.card(ComposeUtils.clickable(SizeModifiers.fillMaxWidth, true, null, onClick, 0), Shapes.rounded(12f),
            ComposeUtils.cardColors(0L, composer), null, { c: Composer ->
                Stacks.column(c, LayoutHelpers.padding(null, 12f)) {
                    TextComposable.text(note.content, composer = c)
                    note.tag?.let { TextComposable.text("#$it", composer = c) }
                    note.dueDate?.let { TextComposable.text(dueLabel(it), composer = c) }
                }
            }, composer, 0, 0)
    }

    /** Overdue, today, tomorrow, in a few days, or the day itself further off. */
    fun dueLabel(dueDate: Long): String {
        val days = daysBetween(System.currentTimeMillis(), dueDate)
        return when {
            days < 0 -> Localizer.getString("overdue")
            days == 0 -> Localizer.getString("due_today")
            days == 1 -> Localizer.getString("due_tomorrow")
            days < WEEK -> "${Localizer.getString("due_in")} $days ${Localizer.getString("days_label")}"
            else -> "${Localizer.getString("due")} " + SimpleDateFormat("EEE, MMM d", Locale.forLanguageTag(Localizer.currentLanguage.value as String)).format(Date(dueDate))
        }
    }

    /** Whole calendar days from the first time's day to the second's. */
    private fun daysBetween(from: Long, to: Long): Int {
        fun day(time: Long) = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 12)
        }.timeInMillis / DAY_MILLIS
        return (day(to) - day(from)).toInt()
    }

    private const val WEEK = 7
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
}
