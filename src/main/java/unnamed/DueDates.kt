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
    val localeLocal = CompositionLocal { Locale.getDefault() }

    /** The same local, under the short name the settings screen reads it by. */
    @JvmField
    val a = localeLocal

    /** The dd/mm/yyyy field's visual transformation: what is typed, then the rest of the mask it fills. */
    @JvmField
    val emptyMarker: zR = object : zR, VisualTransformation {
        override fun filter(text: String): String {
            val mask = Localizer.getString("calendar_mode")
            // Typing "12/0" against "dd/mm/yyyy" shows "12/0m/yyyy". Empty text shows nothing, and
            // text at mask length or longer shows as typed.
            return if (text.isEmpty() || text.length >= mask.length) text else text + mask.substring(text.length)
        }
    }

    /** The hint's examples "3d, 2w1d, 1y6m" name, in order, a day, a week, a day, a year and a month. */
    private val HINT_FIELDS = listOf(Calendar.DAY_OF_YEAR, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_YEAR, Calendar.YEAR, Calendar.MONTH)
    private val ENGLISH_UNITS = mapOf('d' to Calendar.DAY_OF_YEAR, 'w' to Calendar.WEEK_OF_YEAR, 'm' to Calendar.MONTH, 'y' to Calendar.YEAR)

    /** The span letters of the active language, read off its hint; English where the hint has none. */
    private fun spanUnits(): Map<Char, Int> {
        val letters = Localizer.getString("relative_hint").filter { it.isLetter() }.lowercase()
        // The fallback applies unless the hint has exactly five letters. "3d, 2w1d, 1y6m" gives d,
        // w, d, y, m. The repeated d maps to a day both times, so toMap keeps it.
        return if (letters.length == HINT_FIELDS.size) letters.toList().zip(HINT_FIELDS).toMap() else ENGLISH_UNITS
    }

    /** A dd/mm/yyyy date, at 09:00 of that day as a reminder for tomorrow is. */
    @JvmStatic
    fun parseDateText(text: String): Long? {
        // Non-lenient parsing rejects 31/02/2024 instead of rolling it into March. Locale.ROOT
        // fixes the date symbols.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).apply { isLenient = false }
        val position = ParsePosition(0)
        val date = format.parse(text.trim(), position) ?: return null
        // The parse can stop early, so trailing text such as "12/03/2024x" is rejected here.
        if (position.index != text.trim().length) return null
        // Only the hour is set. The parsed date is at midnight, so the result is exactly 09:00.
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 9)
        }.timeInMillis
    }

    /** A span from now in days, weeks, months and years, such as 3d, 2w1d or 1y6m in the active language's letters. */
    @JvmStatic
    fun parseDueInput(text: String): Long? {
        val units = spanUnits()
        val letters = units.keys.joinToString("")
        val span = text.trim().lowercase()
        // "+1w2d" and "3d" match, while "3" and "3x" do not. The letters can go into a character
        // class because spanUnits keeps only letters.
        if (!Regex("\\+?(\\d+[$letters])+").matches(span)) return null
        val calendar = Calendar.getInstance()
        for (part in Regex("(\\d+)([$letters])").findAll(span)) {
            // A count too large for an Int gives null instead of overflowing.
            val count = part.groupValues[1].toIntOrNull() ?: return null
            // Parts apply left to right, and Calendar.add clamps the day: 31 January plus 1m gives
            // the end of February.
            calendar.add(units.getValue(part.groupValues[2][0]), count)
        }
        return calendar.timeInMillis
    }

    /** The given hour, a number of days from today. */
    fun daysFromToday(days: Int, hour: Int): Long = Calendar.getInstance().apply {
        // Adding to DAY_OF_YEAR carries into the next year, and negative days go back.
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

/** The deadline modes, as the edit dialog names them. */
typealias DueMode = ScheduleMode
