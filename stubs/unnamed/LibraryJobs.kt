// Stand-ins for the library types that ReloadNotesJob and ImageImportJob, two library fragments
// nothing in the app calls, are written against.
package unnamed

import android.net.Uri

interface NoteSource {
    suspend fun reload()
}

interface ImageImporter {
    suspend fun importImage(uri: Uri)
}

interface ImageRepository {
    val importer: ImageImporter
}
