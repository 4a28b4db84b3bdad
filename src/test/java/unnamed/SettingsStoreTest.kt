package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.selvanex.app.freshApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clean() = freshApp()

    @Test
    fun badgeModesComeBackAsASet() {
        val store = SettingsStore(context)
        assertEquals(setOf("TODO"), store.badgeModes)
        store.prefs.edit().putString("badge_modes", "TODO,DONE,, ,DONE").commit()
        assertEquals(setOf("TODO", "DONE"), store.badgeModes)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun flowsReadTheStoredKeysWithTheirDefaults() = runBlocking {
        val store = SettingsStore(context)
        assertEquals(listOf(setOf("TODO"), 3, "en", true, false), flowValues(store))
        // Each key is cast to its typed form so the DataStore can be written directly. The
        // unedited tutorial flag keeps its false default.
        context.dataStore.edit {
            it[SettingsStore.KEY_BADGE_MODES as Preferences.Key<String>] = "DONE,DELAYED"
            it[SettingsStore.KEY_NEXT_N_DAYS as Preferences.Key<Int>] = 5
            it[SettingsStore.KEY_LANGUAGE as Preferences.Key<String>] = "fr"
            it[SettingsStore.KEY_FIRST_LAUNCH as Preferences.Key<Boolean>] = false
        }
        assertEquals(listOf(setOf("DONE", "DELAYED"), 5, "fr", false, false), flowValues(store))
    }

    private suspend fun flowValues(store: SettingsStore) = listOf(
        store.badgeModesFlow, store.nextNDaysFlow, store.languageFlow, store.firstLaunchFlow, store.hasSeenTutorialFlow
    ).map { it.first() }

    @Test
    fun languageIsCommittedThenStoredInTheDataStore() = runBlocking {
        SettingsStore(context).setLanguage("de")
        // The preference can be read from a new store as soon as setLanguage returns, while the
        // DataStore value is awaited with a timeout.
        assertEquals("de", SettingsStore(context).prefs.getString("language", null))
        withTimeout(5000) { SettingsStore(context).languageFlow.first { it == "de" } }
        // Makes the runBlocking body return Unit, since a JUnit test method must return void.
        Unit
    }
}
