/*
 * Imports the image at the given Uri through the repository's importer.
 */
package unnamed

import android.net.Uri

class ImageImportJob(
    private val repo: ImageRepository,
    private val uri: Uri
) {
    suspend fun run() {
        repo.importer.importImage(uri)
    }
}
