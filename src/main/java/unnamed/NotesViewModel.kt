package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvanex.app.billing.GumroadLicenseManager
import com.selvanex.app.data.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotesViewModel(
    val repository: ReminderRepositoryHolder,
    val context: Context,
    private val licenseManager: GumroadLicenseManager
) : ViewModel() {

    private val prefs = AppPrefs(context)
    val proStatus = licenseManager.isProUser()

    /**
     * Eager sharing starts the queries at creation, so lists are warm before the UI subscribes;
     * each begins empty.
     */
    val todoNotes: LanguageFlow = repository.dao.getNotesByStatus("TODO").toLanguageFlow(viewModelScope, ShareStart.EAGERLY, initialValue = emptyList<Note>())
    val doneNotes: LanguageFlow = repository.dao.getNotesByStatus("DONE").toLanguageFlow(viewModelScope, ShareStart.EAGERLY, initialValue = emptyList<Note>())
    val delayedNotes: LanguageFlow = repository.dao.getNotesByStatus("DELAYED").toLanguageFlow(viewModelScope, ShareStart.EAGERLY, initialValue = emptyList<Note>())

    /** The three lists, under the names the backup card reads them by. */
    @JvmField
    val itemsFlow = todoNotes
    @JvmField
    val filterFlow = doneNotes
    @JvmField
    val statusFlow = delayedNotes

    val adsEnabled: LanguageFlow = prefs.adsFlow.toLanguageFlow(viewModelScope, ShareStart.LAZILY, initialValue = false)
    val languageCode: LanguageFlow = prefs.languageFlow.toLanguageFlow(viewModelScope, ShareStart.EAGERLY, initialValue = "en")

    val statusFilter: LanguageFlow = prefs.statusFlow.toLanguageFlow(viewModelScope, ShareStart.LAZILY, initialValue = setOf("TODO"))
    val reminderDelay: LanguageFlow = prefs.delayFlow.toLanguageFlow(viewModelScope, ShareStart.LAZILY, initialValue = 3)

    private val proState: MutableLanguageState = mutableLanguageStateOf(licenseManager.isProUser())
    val proFlow: LanguageFlow = LanguageFlow(proState)

    /** Reads the licence again, after an activation or a deactivation. */
    fun refreshPro() {
        proState.value = licenseManager.isProUser()
    }

    private var reminderJob: Job? = null

    private var noteJob: Job? = null
    private var pendingNoteId: Int? = null

    /**
     * Resetting id to 0 makes each insert a new row; created equals notes.size unless an insert
     * throws.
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
        // Cancelling first keeps at most one reminder loop running.
        reminderJob?.cancel()
        reminderJob = viewModelScope.launch { RunReminderLoop(this@NotesViewModel).run() }
    }

    fun scheduleReminder(noteId: Int) {
        // A new schedule replaces any wait in progress; the mark job is not tracked and is never
        // cancelled here.
        noteJob?.cancel()
        pendingNoteId = noteId
        viewModelScope.launch { MarkReminderScheduled(this@NotesViewModel, noteId).run() }
        noteJob = viewModelScope.launch { WaitForReminder(this@NotesViewModel, noteId).run() }
    }

    fun cancelReminder() {
        // Does nothing when no reminder is pending, so repeated calls are harmless.
        val id = pendingNoteId ?: return
        noteJob?.cancel()
        noteJob = null
        pendingNoteId = null
        viewModelScope.launch { DismissReminder(this@NotesViewModel, id).run() }
    }
}
