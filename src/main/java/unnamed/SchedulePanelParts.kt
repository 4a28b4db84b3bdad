package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The add bar's own lambdas: SchedulePanel draws the bar and builds these as its texts, its
 * placeholders and its handlers. The status message tells what went wrong with a deadline; `armed`
 * is set once it was told, so that a second send saves without the date.
 */

/** The status message, shown while the panel has one. */
class StateTextContent(private val statusMessage: MutableState<Any?>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // A message that is not a String shows as empty text.
        TextComposable.text(statusMessage.value as? String ?: "", composer = composer as Composer)
        return Unit
    }
}

/** A mode chip's label. */
class TextContent(private val label: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        TextComposable.text(label, composer = composer as Composer)
        return Unit
    }
}

/** A field's placeholder: kind 28 is the span field's hint, kind 29 the note field's. */
class PlaceholderContent(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Any kind other than 28 shows the note field's hint.
        TextComposable.text(Localizer.getString(if (kind == 28) "relative_hint" else "capture"), composer = composer as Composer)
        return Unit
    }
}

/**
 * A field's typing: the text is stored and a told deadline problem forgotten. Kind 0 is the
 * dd/mm/yyyy field, which takes digits and slashes, ten at most; kind 1 the span field, kind 2
 * the note's text.
 */
class InputChangeHandler(private val target: MutableState<Any?>, private val statusMessage: MutableState<Any?>, private val armed: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any {
        // The date field keeps only digits and slashes, ten at most, so "05-03-2030x" becomes
        // "05032030"; the other fields store the text unchanged.
        target.value = if (kind == 0) (text as String).filter { it.isDigit() || it == '/' }.take(10) else text
        // Any edit clears the told problem, so a later bad deadline is told again instead of being
        // saved without a date.
        forgetTold(statusMessage, armed)
        return Unit
    }
}

/** A deadline problem that was told no longer holds: its message goes, and a send is no longer armed. */
private fun forgetTold(statusMessage: MutableState<Any?>, armed: MutableState<Any?>) {
    statusMessage.value = null
    armed.value = false
}

/** The deadline field's clear button. */
class StateResetAction(private val input: MutableState<Any?>, private val statusMessage: MutableState<Any?>, private val armed: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        input.value = ""
        forgetTold(statusMessage, armed)
        return Unit
    }
}

/** Opens or closes the deadline panel; either way the deadline starts empty. */
class ToggleScheduleAction(private val showSchedule: MutableState<Any?>, private val input: MutableState<Any?>, private val statusMessage: MutableState<Any?>, private val armed: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any {
        // An unset value counts as closed, so the first toggle opens the panel.
        showSchedule.value = showSchedule.value != true
        // Opening or closing clears the text, so a closed panel never leaves an old deadline for
        // the next open.
        input.value = ""
        forgetTold(statusMessage, armed)
        return Unit
    }
}

/** The deadline toggle's icon: a calendar to open the panel, a cross to close it. */
class ToggleIconContent(private val showSchedule: MutableState<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val icon = if (showSchedule.value == true) Icons.close else Icons.dateRange
        zt.a(icon, Localizer.getString("set_deadline"), null, 0L, composer as Composer, 0, 0)
        return Unit
    }
}

/** A mode chip: picks how the deadline is read, and starts its text afresh. */
class SelectModeAction(private val mode: ScheduleMode, private val scheduleMode: MutableState<Any?>, private val input: MutableState<Any?>, private val statusMessage: MutableState<Any?>, private val armed: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any {
        scheduleMode.value = mode
        input.value = ""
        forgetTold(statusMessage, armed)
        return Unit
    }
}

/**
 * Send: saves the text as a To Do note with the deadline the open panel gives, which also sets its
 * reminder. A deadline that does not read is told once instead of saving; sent again, the note is
 * saved without it.
 */
class SendAction(
    private val viewModel: NotesViewModel,
    private val messageText: MutableState<Any?>,
    private val armed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") languageTag: String,
    private val statusMessage: MutableState<Any?>,
    private val showSchedule: MutableState<Any?>,
    private val scheduleMode: MutableState<Any?>,
    private val input: MutableState<Any?>
) : () -> Any? {
    override fun invoke(): Any {
        // Surrounding spaces are trimmed; a blank note does nothing and leaves the deadline state
        // as it was.
        val text = (messageText.value as String).trim()
        if (text.isEmpty()) return Unit
        var dueDate: Long? = null
        // With the panel closed the note is saved without a deadline, whatever the field holds.
        if (showSchedule.value == true) {
            val typed = input.value as String
            dueDate = when (scheduleMode.value as ScheduleMode) {
                ScheduleMode.CALENDAR -> DueDates.parseDateText(typed)
                ScheduleMode.RELATIVE -> DueDates.parseDueInput(typed)
                // Tomorrow ignores the typed text; the tests expect tomorrow at 9:00.
                ScheduleMode.TOMORROW -> DueDates.daysFromToday(1, 9)
            }
            // An empty field is not a problem and saves undated at once. Only text that does not
            // read is told, and only while not yet armed.
            if (dueDate == null && typed.isNotEmpty() && armed.value != true) {
                statusMessage.value = Localizer.getString("press_save_again")
                armed.value = true
                return Unit
            }
        }
        // The save is launched, not awaited, so the fields below are cleared before it finishes.
        viewModel.viewModelScope.launch { viewModel.saveNoteWithReminder(text, dueDate) }
        messageText.value = ""
        input.value = ""
        forgetTold(statusMessage, armed)
        // The panel closes, so the next note starts without a deadline unless it is opened again.
        showSchedule.value = false
        return Unit
    }
}

/** The add bar's fixed composable lambdas. */
object ScheduleComposables {
    /** The dd/mm/yyyy field's placeholder, in the active language. */
    @JvmField
    val calendarPlaceholder: ComposableLambda = ComposableLambdaImpl(-1290473548, { composer: Any?, _: Any? ->
        TextComposable.text(Localizer.getString("calendar_mode"), composer = composer as Composer)
    })

    @JvmField
    val clearIcon: ComposableLambda = ComposableLambdaImpl(1870313617, { composer: Any?, _: Any? ->
        zt.a(Icons.close, Localizer.getString("clear"), null, 0L, composer as Composer, 0, 0)
    })

    @JvmField
    val sendIcon: ComposableLambda = ComposableLambdaImpl(-2063151431, { composer: Any?, _: Any? ->
        zt.a(Icons.send, null, null, 0L, composer as Composer, 0, 0)
    })
}
