package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.selvanex.app.data.BadgeOption
import com.selvanex.app.service.CaptureService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The settings the screens change. A badge is stored in both places the app reads it: the
 * preferences the capture notification counts from, and the DataStore the settings card shows;
 * the notification is then drawn again.
 */

/** Turns a badge on or off. */
@Suppress("UNCHECKED_CAST")
internal fun NotesViewModel.setBadge(option: BadgeOption, on: Boolean) {
    val settings = SettingsStore(context)
    // Adding a present key or removing an absent one leaves the set unchanged.
    val modes = (settings.badgeModes as Set<String>).let { if (on) it + option.key else it - option.key }
    // Written in BadgeOption's declared order, not click order, so the stored string stays the
    // same for the same set; keys that are not options are dropped.
    val value = BadgeOption.entries.map { it.key }.filter { it in modes }.joinToString(",")
    // commit writes at once, so the preferences hold the new value before the DataStore write
    // starts.
    settings.prefs.edit().putString("badge_modes", value).commit()
    viewModelScope.launch {
        context.dataStore.edit { it[SettingsStore.KEY_BADGE_MODES as Preferences.Key<String>] = value }
        // The notification is redrawn only after the DataStore write finishes.
        redrawCapture()
    }
}

/** Turns a badge the other way from how it is stored. */
internal fun NotesViewModel.toggleBadge(option: BadgeOption) = setBadge(option, option.key !in SettingsStore(context).badgeModes)

/** The N of the "next N days" badge. */
@Suppress("UNCHECKED_CAST")
internal fun NotesViewModel.setNextNDays(days: Int) {
    viewModelScope.launch {
        context.dataStore.edit { it[SettingsStore.KEY_NEXT_N_DAYS as Preferences.Key<Int>] = days }
        redrawCapture()
    }
}

/** Whether the tutorial was seen; false shows it again. */
@Suppress("UNCHECKED_CAST")
internal suspend fun NotesViewModel.setTutorialSeen(seen: Boolean) {
    context.dataStore.edit { it[SettingsStore.KEY_HAS_SEEN_TUTORIAL as Preferences.Key<Boolean>] = seen }
}

/** The UI language: stored, and the screens' text follows at once. */
internal fun NotesViewModel.setLanguage(code: String) {
    SettingsStore(context).setLanguage(code)
    // Localizer is set directly, so the text changes without waiting for the stored value.
    Localizer.setLanguage(code)
}

/**
 * The notification is redrawn on the IO dispatcher.
 */
private suspend fun NotesViewModel.redrawCapture() = withContext(Dispatchers.IO) { CaptureService.updateNotification(context) }
