@file:JvmName("SettingsDataStore")

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

private var store: DataStore<Preferences>? = null

/** The settings DataStore: one per process, since two stores on one file would corrupt it. */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(SettingsStore::class.java) {
        // The check and the set share one lock, so concurrent first reads still create a single
        // store.
        store ?: PreferenceDataStoreFactory.create {
            // applicationContext fixes the file path whichever context asks first.
            File(applicationContext.filesDir, "datastore/settings.preferences_pb")
        }.also { store = it }
    }
