/*
 * A suspend lambda run on a coroutine scope: each invocation makes one DataStore edit, writing the
 * language code it was built with under the language key and replacing any earlier value. The
 * continuation argument is ignored.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** SettingsStore.setLanguage's background job: it stores the language in the DataStore too. */
class SaveLanguageJob(
    private val store: SettingsStore,
    private val lang: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        store.context.dataStore.edit { it[SettingsStore.KEY_LANGUAGE as Preferences.Key<String>] = lang }
    }
}
