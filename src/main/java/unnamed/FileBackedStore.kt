/*
 * Reads a value from a file through a serializer until the store is closed. close only sets an
 * atomic flag, so later reads throw IllegalStateException, while reads already past the check
 * carry on.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class FileBackedStore(
    protected val file: File,
    protected val serializer: ValueWriter
) : StoreCloseable {

    protected val closed = AtomicBoolean(false)

    open suspend fun readFromFile(): Any? {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        // A missing file yields the serializer's default value.
        return try {
            FileInputStream(file).use { input ->
                serializer.readFrom(input)
            }
        } catch (e: FileNotFoundException) {
            // The file may appear between the failed open and this check. In that case it is read
            // again instead of returning the default.
            if (file.exists()) {
                FileInputStream(file).use { input ->
                    serializer.readFrom(input)
                }
            } else {
                serializer.defaultValue
            }
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
