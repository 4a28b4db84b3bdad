/*
 * Asks the note source to reload and suspends until that call returns.
 */
package unnamed

class ReloadNotesJob(private val source: NoteSource) {
    suspend fun run() {
        source.reload()
    }
}
