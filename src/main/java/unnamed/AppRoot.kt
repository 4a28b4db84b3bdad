package unnamed

import android.app.Activity
import com.selvanex.app.billing.GumroadLicenseManager

/**
 * The app's root: the activity as the screens' context, the UI text in the current language, and
 * the screen on show: the tutorial until it was seen, then the main screen or the settings.
 */
internal object AppRoot {
    fun content(c: Composer, activity: Activity, viewModel: NotesViewModel, licenseManager: GumroadLicenseManager) {
        // The activity, not the application, is the screens' context.
        c.provide(listOf(AndroidLocals.context provides activity)) {
            // A change of language composes the screens again, in the new language.
            StateSupport.collectAsState(Localizer.languageFlow, c)
            // The settings flag starts false, so the main screen shows first. It is remembered, so
            // recompositions keep it.
            val settings = c.remember { MutableValue(false) }
            // Both this and the back lambda below close the settings.
            val toMain = object : () -> Any? {
                override fun invoke(): Any {
                    settings.value = false
                    return Unit
                }
            }
            val screen = when {
                // Any value but true, including no value yet, shows the tutorial.
                StateSupport.collectAsState(viewModel.hasSeenTutorial, c).value != true -> "tutorial"
                settings.value == true -> "settings"
                else -> "main"
            }
            // The group is keyed on the screen name, so switching screens drops the old screen's
            // remembered state.
            c.group(screen) {
                when (screen) {
                    "tutorial" -> TutorialScreen.content(c, viewModel)
                    "settings" -> SettingsScreen.content(c, viewModel, licenseManager, { settings.value = false }, toMain)
                    else -> MainScreen.content(c, viewModel) { settings.value = true }
                }
            }
        }
    }
}
