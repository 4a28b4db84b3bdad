package unnamed

/**
 * Finds the due date written in a captured note, in any of the app's languages: a span from now
 * such as +3d, a dd/mm/yyyy date, or today or tomorrow, which fall at 09:00.
 */
object NaturalDateParser {
    /** The note's text without its date, and the date, or no date. */
    data class ParsedNote(val content: String, val dueDate: Long?)

    private val DAY_WORDS = mapOf(
        1 to listOf(
            "tomorrow", "demain", "mañana", "morgen", "غدا", "amanhã", "domani", "कल", "besok", "yarın",
            "завтра", "明天", "明日", "내일", "jutro", "imorgon", "i morgon"
        ),
        0 to listOf(
            "today", "aujourd'hui", "hoy", "heute", "اليوم", "hoje", "oggi", "आज", "hari ini", "bugün",
            "сегодня", "今天", "今日", "오늘", "vandaag", "dzisiaj", "dziś", "idag", "i dag"
        )
    ).flatMap { (days, words) -> words.map { days to pattern(it) } }

    /** Chinese and Japanese write no spaces, so their words are found inside others; the rest stand alone. */
    private fun pattern(word: String): Regex {
        val script = Character.UnicodeScript.of(word.codePointAt(0))
        val joined = script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
        val escaped = Regex.escape(word)
        return Regex(if (joined) escaped else "(?<![\\p{L}\\p{M}\\p{N}])$escaped(?![\\p{L}\\p{M}\\p{N}])", RegexOption.IGNORE_CASE)
    }

    fun parseDateText(text: String): ParsedNote {
        for (token in text.split(Regex("\\s+"))) {
            val due = when {
                token.startsWith("+") -> DueDates.parseDueInput(token)
                token.contains('/') -> DueDates.parseDateText(token)
                else -> null
            }
            if (due != null) return ParsedNote(without(text, text.indexOf(token) until text.indexOf(token) + token.length), due)
        }
        for ((days, word) in DAY_WORDS) {
            val match = word.find(text) ?: continue
            return ParsedNote(without(text, match.range), DueDates.daysFromToday(days, 9))
        }
        return ParsedNote(text.trim(), null)
    }

    /** The text with the date cut out; a note that was only a date keeps its text. */
    private fun without(text: String, date: IntRange) =
        text.removeRange(date).replace(Regex("\\s+"), " ").trim().ifEmpty { text.trim() }
}
