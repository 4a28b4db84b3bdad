package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.selvanex.app.billing.GumroadLicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The Pro card's own parts, which UpgradeCardContent builds: the key field's handler and
 * placeholder, the Activate button's click and label, and their owner.
 */

/** The Pro card's owner: activates a key with the licence manager, busy meanwhile, and tells how it went. */
class LicenseActivator(private val licenseManager: GumroadLicenseManager, private val viewModel: NotesViewModel, private val busy: MutableState<Any?>, val message: MutableState<Any?>) {
    fun activate(key: String) {
        // A blank key is refused before the licence manager is asked, and busy stays false.
        if (key.isBlank()) {
            message.value = Localizer.getString("empty_key")
            return
        }
        // Set before the launch, so the button shows progress at once.
        busy.value = true
        viewModel.viewModelScope.launch {
            // Activation runs on IO; its result is a string key for Localizer.
            val result = withContext(Dispatchers.IO) { licenseManager.activate(key) }
            // busy is reset whatever the result, so the button never stays in progress.
            busy.value = false
            message.value = Localizer.getString(result)
            // refreshPro lets the card switch to Pro when the key was accepted.
            viewModel.refreshPro()
        }
    }
}

/** The Activate button's click; kind 16 is the only one the card builds. */
class ActivateClick(val kind: Int, private val owner: LicenseActivator, private val key: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any {
        owner.activate(key.value as String)
        return Unit
    }
}

/** The key field's typing; kind 7 is the only one the card builds. */
class KeyInputHandler(private val key: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any {
        key.value = text
        return Unit
    }
}

/** The Activate button's label, or a progress mark while the key is being checked. */
class ActivateButtonLabel(private val busy: MutableState<Any?>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        if (busy.value == true) Indicators.progress(composer as Composer) else SettingsScreenContent.ACTIVATE_BUTTON_TEXT(scope, composer, changed)
        return Unit
    }
}

/** The key field's placeholder. */
object KeyPlaceholder {
    @JvmField
    val content: (Any?, Any?) -> Any? = object : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, changed: Any?): Any {
            TextComposable.text(Localizer.getString("license_hint"), composer = composer as Composer)
            return Unit
        }
    }
}
