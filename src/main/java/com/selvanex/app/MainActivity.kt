package com.selvanex.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.selvanex.app.billing.GumroadLicenseManager
import com.selvanex.app.data.AppDatabase
import com.selvanex.app.service.CaptureService
import kotlinx.coroutines.cancel
import unnamed.Localizer
import unnamed.NotesViewModel
import unnamed.ReminderRepositoryHolder
import unnamed.SettingsStore

/** The start: it builds the app's parts, sets the UI text to the stored language and puts up the capture notification. */
class MainActivity : Activity() {
    lateinit var viewModel: NotesViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = SettingsStore(this)
        Localizer.setLanguage(settings.prefs.getString("language", "en") ?: "en")
        val repository = ReminderRepositoryHolder(AppDatabase.getDatabase(this).noteDao())
        viewModel = NotesViewModel(repository, applicationContext, GumroadLicenseManager(this))
        startService(Intent(this, CaptureService::class.java))
    }

    override fun onDestroy() {
        viewModel.viewModelScope.cancel()
        super.onDestroy()
    }
}
