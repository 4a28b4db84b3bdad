/*
 * Replaces the file's contents with one serialized value and syncs the descriptor before the
 * stream closes; writes after close throw IllegalStateException.
 */
package unnamed

import java.io.File

internal class FileSink(file: File, serializer: ValueWriter) : FileBackedStore(
    file, serializer
) {
    suspend fun writeValue(value: Any?) {
        if (closed.get()) throw IllegalStateException("This scope has already been closed.")
        file.outputStream()
            .use { output ->
                serializer.writeTo(value, OutputSinkAdapter(output))
                output.fd.sync()
            }
    }
}
