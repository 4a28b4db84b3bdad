package unnamed

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Reads the deadlines typed in the edit dialog and the capture bar; text it does not accept gives null. */
object DueDates {
    /** The composition local the screens read the locale from. */
    @JvmField
    val localeLocal = LocaleHolder { Locale.getDefault() }

    private val SPAN = Regex("\\+?(\\d+[dwmy])+", RegexOption.IGNORE_CASE)
    private val SPAN_PART = Regex("(\\d+)([dwmy])", RegexOption.IGNORE_CASE)

    /** A dd/mm/yyyy date, at 09:00 of that day as a reminder for tomorrow is. */
    @JvmStatic
    fun parseDateText(text: String): Long? {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).apply { isLenient = false }
        val position = ParsePosition(0)
        val date = format.parse(text.trim(), position) ?: return null
        if (position.index != text.trim().length) return null
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 9)
        }.timeInMillis
    }

    /** A span from now in days, weeks, months and years, such as 3d, 2w1d or 1y6m. */
    @JvmStatic
    fun parseDueInput(text: String): Long? {
        val span = text.trim()
        if (!SPAN.matches(span)) return null
        val calendar = Calendar.getInstance()
        for (part in SPAN_PART.findAll(span)) {
            val count = part.groupValues[1].toIntOrNull() ?: return null
            val field = when (part.groupValues[2].lowercase()) {
                "d" -> Calendar.DAY_OF_YEAR
                "w" -> Calendar.WEEK_OF_YEAR
                "m" -> Calendar.MONTH
                else -> Calendar.YEAR
            }
            calendar.add(field, count)
        }
        return calendar.timeInMillis
    }

    /** The given hour, a number of days from today. */
    fun daysFromToday(days: Int, hour: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The day a span from now lands on, as the schedule panel shows it. */
    @JvmStatic
    fun formatDueDate(text: String): String? =
        parseDueInput(text)?.let { SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(Date(it)) }
}
