/*
 * Holds the notes screen's state. Note lists filtered by status and the settings are exposed as
 * StateFlows in viewModelScope, and pro status is read again from the licence manager on request.
 * Reminder work is kept to one loop job and one wait job per pending note; starting either one
 * cancels the job before it.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvanex.app.billing.GumroadLicenseManager
import com.selvanex.app.data.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotesViewModel(
    val repository: ReminderRepositoryHolder,
    val context: Context,
    private val licenseManager: GumroadLicenseManager
) : ViewModel() {

    private val prefs = SettingsStore(context)
    /**
     * Read once at construction and never updated by refreshPro; proFlow carries later changes.
     */
    val proStatus = licenseManager.isProUser()

    /**
     * Eagerly starts collecting at construction, so each list shows as empty only until the DAO's
     * first emission.
     */
    val todoNotes: StateFlow<List<Note>> = repository.dao.getNotesByStatus("TODO").stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList<Note>())
    val doneNotes: StateFlow<List<Note>> = repository.dao.getNotesByStatus("DONE").stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList<Note>())
    val delayedNotes: StateFlow<List<Note>> = repository.dao.getNotesByStatus("DELAYED").stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList<Note>())

    val hasSeenTutorial: StateFlow<Any?> = prefs.hasSeenTutorialFlow.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = false)
    val languageCode: StateFlow<Any?> = prefs.languageFlow.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = "en")

    val badgeModes: StateFlow<Any?> = prefs.badgeModesFlow.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = setOf("TODO"))
    val nextNDays: StateFlow<Any?> = prefs.nextNDaysFlow.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = 3)

    private val proState: MutableStateFlow<Boolean> = MutableStateFlow(licenseManager.isProUser())
    val proFlow: StateFlow<Boolean> = proState.asStateFlow()

    /** Reads the licence again, after an activation or a deactivation. */
    fun refreshPro() {
        proState.value = licenseManager.isProUser()
    }

    private var reminderJob: Job? = null

    private var noteJob: Job? = null
    private var pendingNoteId: Int? = null

    /**
     * Each note is inserted as a copy with id 0, so the count equals notes.size. An insert that
     * throws ends the loop before the loop restart.
     */
    suspend fun duplicateNotes(notes: ArrayList<Note>): Int {
        var created = 0
        for (note in notes) {
            repository.dao.insert(note.copy(id = 0))
            created++
        }
        restartReminderLoop()
        return created
    }

    fun restartReminderLoop() {
        reminderJob?.cancel()
        reminderJob = viewModelScope.launch { RunReminderLoop(this@NotesViewModel).run() }
    }

    fun scheduleReminder(noteId: Int) {
        noteJob?.cancel()
        // Stored before launching so cancelReminder can find it. The marking job is not kept, so
        // only the wait job can be cancelled.
        pendingNoteId = noteId
        viewModelScope.launch { MarkReminderScheduled(this@NotesViewModel, noteId).run() }
        noteJob = viewModelScope.launch { WaitForReminder(this@NotesViewModel, noteId).run() }
    }

    fun cancelReminder() {
        // With nothing pending it returns without cancelling or dismissing anything.
        val id = pendingNoteId ?: return
        noteJob?.cancel()
        noteJob = null
        pendingNoteId = null
        viewModelScope.launch { DismissReminder(this@NotesViewModel, id).run() }
    }
}
