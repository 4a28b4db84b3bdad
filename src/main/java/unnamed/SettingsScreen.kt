/*
 * Builds the screen in one composable pass. The Pro status, badges, day count and the three note
 * lists are collected as state. Remembered dialog, key, busy and message values are handed to the
 * item lambdas and to the license activator, so they share one set of state. A lazy column then
 * places each header before its card. The Pro dialog is drawn after the scaffold and depends only
 * on the remembered proDialog flag.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.selvanex.app.billing.GumroadLicenseManager
import com.selvanex.app.billing.LicenseStore

/**
 * The settings screen: notification badges, language, backup and restore, CSV export, Pro, and
 * about, the tutorial, feedback and privacy. Without Pro, the locked badges and the export open
 * the Pro dialog.
 */
internal object SettingsScreen {
    fun content(c: Composer, viewModel: NotesViewModel, licenseManager: GumroadLicenseManager, onBack: () -> Unit, onTutorial: () -> Any?) {
        val context = c.context()
        // Each flow is collected as state, so a change in Pro status, badges, the day count or any
        // note list recomposes the screen.
        val pro = StateSupport.collectAsState(viewModel.proFlow, c)
        val badges = StateSupport.collectAsState(viewModel.badgeModes, c)
        val days = StateSupport.collectAsState(viewModel.nextNDays, c)
        // The lists are kept in To Do, Done, Delayed order, and the export task takes them by
        // index 0 to 2 in that order.
        val lists = listOf(viewModel.todoNotes, viewModel.doneNotes, viewModel.delayedNotes).map { StateSupport.collectAsState(it, c) }
        // Remembered across recompositions: proDialog shows the Pro dialog, key holds the typed
        // license key, and busy and message hold the activation's progress and result.
        val proDialog = c.remember { MutableValue(false) }
        val key = c.remember { MutableValue("") }
        val busy = c.remember { MutableValue(false) }
        val message = c.remember { MutableValue(null) }
        // Created once, so the activator keeps writing to the same busy and message values that
        // the upgrade card and the text below it read.
        val owner = c.remember { LicenseActivator(licenseManager, viewModel, busy, message) }

        Scaffolds.scaffold(
            c,
            topBar = { t: Composer -> TopBars.topAppBar(t, Localizer.getString("settings"), onBack) },
            bottomBar = null,
            snackbar = null,
            content = { b: Composer ->
                LazyLists.lazyColumn(b) {
                    item(content = SettingsScreenContent.NOTIFICATION_HEADER)
                    // The badge card gets the Pro state and proDialog along with the badge modes
                    // and the day count.
                    item(content = CardContentRenderer(pro, viewModel, badges, proDialog, days, 1))
                    item(content = SettingsScreenContent.LANGUAGE_HEADER)
                    item { i -> languageCard(i, viewModel) }
                    item(content = SettingsScreenContent.BACKUP_HEADER)
                    item(content = ComposeContentLambda(3, viewModel, context))
                    item(content = SettingsScreenContent.EXPORT_HEADER)
                    item { i ->
                        card(i) {
                            TextComposable.text(Localizer.getString("export_desc"), composer = i)
                            // The export handler receives the three collected lists and proDialog
                            // rather than reading the view model itself.
                            Buttons.button(NoteTask(pro, lists[0], lists[1], lists[2], proDialog, context),
                                content = { l: Composer -> TextComposable.text(Localizer.getString("export_csv"), composer = l) }, composer = i)
                        }
                    }
                    item { i ->
                        if (PremiumChecks.isPro(pro)) {
                            Cards.card(null, Shapes.rounded(16f), null, null, SettingsScreenContent.PRO_ACTIVE_CARD, i, 0, 0)
                            // refreshPro runs after deactivate, so the Pro state is read again
                            // once the license is gone.
                            Buttons.button({ licenseManager.deactivate(); viewModel.refreshPro() }, content = SettingsScreenContent.DEACTIVATE_LICENSE_TEXT, composer = i)
                        } else {
                            // While the activator has set a message, that message shows under the
                            // upgrade card.
                            UpgradeCardContent(owner, key, busy, 1).invoke(ContentScope, i, 0)
                            (message.value as String?)?.let { TextComposable.text(it, composer = i) }
                        }
                    }
                    item(content = SettingsScreenContent.ABOUT_HEADER)
                    item(content = SettingsScreenContent.ABOUT_CARD_ITEM)
                    item(content = ComposeContentLambda(1, viewModel, onTutorial))
                    item { i ->
                        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, Localizer.getString("app_name"))
                        // The clickable card takes a handler that returns a value, so this object
                        // returns Unit after starting the mail activity.
                        val open = object : () -> Any? {
                            override fun invoke(): Any {
                                context.startActivity(mail)
                                return Unit
                            }
                        }
                        Cards.card(ComposeUtils.clickable(SizeModifiers.fillMaxWidth, true, null, open, 0), Shapes.rounded(16f), null, null,
                            SettingsScreenContent.FEEDBACK_CARD, i, 0, 0)
                    }
                    item { i -> Cards.card(null, Shapes.rounded(16f), null, null, SettingsScreenContent.PRIVACY_CARD, i, 0, 0) }
                }
            }
        )
        // Dismissing the dialog or pressing Later sets proDialog back to false, which removes it
        // on the next composition.
        if (proDialog.value == true) {
            Dialogs.alertDialog(
                c, { proDialog.value = false },
                title = { t: Composer -> TextComposable.text(Localizer.getString("pro_title"), composer = t) },
                text = { t: Composer ->
                    TextComposable.text(Localizer.getString("pro_desc"), composer = t)
                    TextComposable.text(Localizer.getString("pro_price"), composer = t)
                },
                buttons = { t: Composer ->
                    Stacks.row(t) {
                        Buttons.button({ proDialog.value = false }, content = SettingsScreenContent.PRO_LATER_BUTTON_TEXT, composer = t)
                        // Buying leaves proDialog unchanged, so the dialog stays open after the
                        // purchase flow starts.
                        Buttons.button({ LicenseStore.buy(context) }, content = SettingsScreenContent.BUY_BUTTON_TEXT, composer = t)
                    }
                }
            )
        }
    }

    /** The UI language: one chip a language, the current one selected. */
    private fun languageCard(c: Composer, viewModel: NotesViewModel) {
        card(c) {
            TextComposable.text(Localizer.getString("language_title"), composer = c)
            TextComposable.text(Localizer.getString("language_desc"), composer = c)
            for (language in SettingsStore.LANGUAGES) {
                // Each LANGUAGES entry is a code and name pair. The chip is selected when its code
                // equals Localizer's current language.
                val (code, name) = language as Pair<*, *>
                // setLanguage stores the code and also switches Localizer, so the selected chip
                // moves at once.
                Chips.filterChip(Localizer.currentLanguage.value == code, { viewModel.setLanguage(code as String) },
                    SlotContent(TextContent(name as String, 1), 2), null, true, null, null, null, null, c, 0)
            }
        }
    }

    /**
     * Plain cards share a rounded shape of 16 and stack their content in a column.
     */
    private fun card(c: Composer, content: () -> Unit) =
        Cards.card(null, Shapes.rounded(16f), null, null, { _: Composer -> Stacks.column(c, null, content) }, c, 0, 0)
}
