package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selvanex.app.data.BadgeOption

/*
 * The badge card's own handlers, which CardContentRenderer builds for each option. Every option
 * but To Do is Pro: without Pro, a tap opens the Pro dialog and changes nothing.
 */

/** Whether the Pro state holds Pro. */
object PremiumChecks {
    /**
     * Anything but true, null included, counts as not Pro.
     */
    @JvmStatic
    fun isPro(premium: MutableState<Any?>) = premium.value == true
}

/** A tap on an option's row: turns the badge the other way, or opens the Pro dialog. */
class FunctionTarget(
    private val notTodo: Boolean,
    private val viewModel: NotesViewModel,
    private val option: BadgeOption,
    private val premium: MutableState<Any?>,
    private val proDialog: MutableState<Any?>
) : () -> Any? {
    override fun invoke(): Any {
        // To Do is never gated. Any other option toggles only for Pro.
        if (notTodo && !PremiumChecks.isPro(premium)) proDialog.value = true else viewModel.toggleBadge(option)
        return Unit
    }
}

/** An option's switch: turns the badge on or off, or opens the Pro dialog. */
class BadgeToggleHandler(
    private val notTodo: Boolean,
    private val viewModel: NotesViewModel,
    private val option: BadgeOption,
    private val premium: MutableState<Any?>,
    private val proDialog: MutableState<Any?>
) : (Any?) -> Any? {
    override fun invoke(on: Any?): Any {
        // The switch passes its new state, which must be a Boolean.
        if (notTodo && !PremiumChecks.isPro(premium)) proDialog.value = true else viewModel.setBadge(option, on as Boolean)
        return Unit
    }
}

/** The N field: shows what is typed, and stores N when it is a number. */
class InputLambda(val kind: Int, private val viewModel: NotesViewModel, private val text: State<Any?>) : (Any?) -> Any? {
    /**
     * Every keystroke is shown, so a partial entry stays in the field. Only text that parses as an
     * Int is stored: "" or "1a" leaves N as it was, while "-3" is stored.
     */
    override fun invoke(typed: Any?): Any {
        (text as MutableState<Any?>).value = typed
        (typed as String).toIntOrNull()?.let { viewModel.setNextNDays(it) }
        return Unit
    }
}
