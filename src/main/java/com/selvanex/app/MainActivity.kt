package com.selvanex.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.selvanex.app.billing.GumroadLicenseManager
import com.selvanex.app.data.AppDatabase
import com.selvanex.app.service.CaptureService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppRoot
import unnamed.ComponentResultRegistry
import unnamed.Composition
import unnamed.Localizer
import unnamed.NotesViewModel
import unnamed.ReminderRepositoryHolder
import unnamed.ResultContract
import unnamed.ResultRegistryOwner
import unnamed.SettingsStore

/**
 * The start: it builds the app's parts, sets the UI text to the stored language, arms the pending
 * reminders, puts up the capture notification and composes the screens. It owns the result
 * registry the backup card's file picker launches through.
 */
class MainActivity : Activity(), ResultRegistryOwner {
    lateinit var viewModel: NotesViewModel
        private set

    /** The screens, composed on the main thread. */
    lateinit var composition: Composition
        private set

    /**
     * Each launch becomes startActivityForResult under the launcher's request code, and
     * onActivityResult hands that code back to the registry.
     */
    override val activityResultRegistry = object : ComponentResultRegistry() {
        override fun onLaunch(requestCode: Int, contract: ResultContract, input: Any?) =
            startActivityForResult(contract.createIntent(this@MainActivity, input), requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = SettingsStore(this)
        // This is set before the view model and the screens exist, so the first composition
        // already shows the stored language.
        Localizer.setLanguage(settings.prefs.getString("language", "en") ?: "en")
        val repository = ReminderRepositoryHolder(AppDatabase.getDatabase(this).noteDao())
        val licenseManager = GumroadLicenseManager(this)
        viewModel = NotesViewModel(repository, applicationContext, licenseManager)
        // The stored language, once read and whenever it changes.
        viewModel.languageCode.drop(1).onEach { Localizer.setLanguage(it as String) }.launchIn(viewModel.viewModelScope)
        // The pending reminders are armed again every time the activity is created.
        viewModel.restartReminderLoop()
        // The capture notification is drawn by the service. Because the service returns
        // START_STICKY, it can outlive the activity.
        startService(Intent(this, CaptureService::class.java))
        composition = Composition { AppRoot.content(it, this, viewModel, licenseManager) }
        composition.compose()
    }

    /** A launched activity's result goes to the callback its launcher registered. */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that no registered launcher claims goes on to the platform's own handling.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    /** A permission answer may have turned notifications on: the banner is looked at again. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        composition.compose()
    }

    override fun onDestroy() {
        composition.dispose()
        // Cancelling the view model's scope stops the language collector that onCreate started.
        viewModel.viewModelScope.cancel()
        super.onDestroy()
    }
}
