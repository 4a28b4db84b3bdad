package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The backup card's body: Create Backup shares the notes as a Markdown file, Restore picks one to
 * import. Both wait while a backup or a restore is busy.
 */
class LauncherCardContent(
    private val items: MutableValue,
    private val filter: MutableValue,
    private val status: MutableValue,
    private val scope: LaunchScope,
    private val context: Context,
    private val launcher: ManagedLauncher,
    private val busy: MutableValue
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(cardScope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        // Anything but true counts as idle, including null.
        val idle = busy.value != true
        Stacks.column(c, LayoutHelpers.padding(null, 16f)) {
            TextComposable.text(Localizer.getString("backup_desc"), composer = c)
            // Both buttons read the same idle value, so neither can start while busy is true.
            Buttons.button(NoteTask(scope as TaskScope, busy, items, filter, status, context), enabled = idle,
                content = { b: Composer -> TextComposable.text(Localizer.getString("create_backup"), composer = b) }, composer = c)
            Buttons.button({ launcher.launch(BACKUP_TYPES) }, enabled = idle, content = SettingsScreenContent.RESTORE_BUTTON_TEXT, composer = c)
        }
        return Unit
    }

    private companion object {
        /** The backup is a Markdown text file. */
        const val BACKUP_TYPES = "text/*"
    }
}

/** The tutorial replay card's body. */
object StaticContent {
    @JvmField
    val cardContent: (Any?, Any?, Any?) -> Any? = SettingsScreenContent.TUTORIAL_REPLAY_CARD
}

/**
 * The tutorial replay card's click: the tutorial counts as unseen again, and the screen goes back
 * to where it shows. The setting is written in the view model's scope, since the card's own scope
 * ends with the settings screen it leaves.
 */
class LaunchAction(
    @Suppress("UNUSED_PARAMETER") scope: LaunchScope,
    private val viewModel: NotesViewModel,
    private val onNavigate: () -> Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any {
        // onNavigate runs at once, without waiting for this write to finish.
        viewModel.viewModelScope.launch { viewModel.setTutorialSeen(false) }
        onNavigate()
        return Unit
    }
}
