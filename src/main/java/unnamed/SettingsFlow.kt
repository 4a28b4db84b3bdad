package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * SettingsStore's flows: index 0 to 4 reads its keys in the order they are declared, each with
 * the default the app starts from.
 */
class SettingsFlow(private val data: Flow<Preferences>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = data.map { prefs ->
        when (index) {
            0 -> (prefs[SettingsStore.KEY_BADGE_MODES] as String? ?: "TODO").split(",").filterNot { it.isBlank() }.toSet()
            1 -> prefs[SettingsStore.KEY_NEXT_N_DAYS] ?: 3
            2 -> prefs[SettingsStore.KEY_LANGUAGE] ?: "en"
            3 -> prefs[SettingsStore.KEY_FIRST_LAUNCH] ?: true
            else -> prefs[SettingsStore.KEY_HAS_SEEN_TUTORIAL] ?: false
        }
    }.collect(collector)
}
