// Stand-ins for the AndroidX DataStore pieces that the DataStore fragments (FileBackedStore,
// FileSink, MergeSyncJob, RetryOnFailure, FailureResult) name under renamed names. The served
// datastore-core gives the serializer and the closeable; its stream wrapper and its data and
// state classes are internal there, so they are written here.
package unnamed

import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.sync.Mutex

/** Closeable, as FileBackedStore names it. */
typealias StoreCloseable = androidx.datastore.core.Closeable

/** Serializer, as FileBackedStore and FileSink name it. */
typealias ValueWriter = androidx.datastore.core.Serializer<Any?>

/**
 * UncloseableOutputStream: the file's stream as the serializer gets it. The writer, not the
 * serializer, closes the file, after syncing it.
 */
class OutputSinkAdapter(private val output: FileOutputStream) : OutputStream() {
    override fun write(b: Int) = output.write(b)

    override fun write(b: ByteArray) = output.write(b)

    override fun write(bytes: ByteArray, off: Int, len: Int) = output.write(bytes, off, len)

    override fun flush() = output.flush()

    override fun close() {}
}

/** State: what a read gave, at the file's version then. */
abstract class AttemptResult(@JvmField val version: Int)

/** Data: a value read, its hash code and the file's version. */
class MergeResult(val state: Any?, val hashCode: Int, version: Int) : AttemptResult(version)

/** DataStoreImpl as MergeSyncJob uses it: it reads the data; its coordinator counts versions. */
interface MergeSource {
    /** Reads the data from the file; [locked] says the caller holds the write lock. */
    suspend fun load(locked: Boolean): MergeResult

    fun counter(): VersionCounter
}

/** MergeSource under the names RetryOnFailure gives its members. */
interface NoteRepository : MergeSource {
    suspend fun attempt(locked: Boolean): MergeResult = load(locked)

    fun delayer(): VersionCounter = counter()
}

/** The coordinator's count of the file's versions. */
interface VersionCounter {
    suspend fun current(): Int

    /** current(), as RetryOnFailure names it. */
    suspend fun nextDelay(): Int = current()
}

/** The init tasks not yet run; MergeSyncJob runs them once and drops them. */
class MergeCallbacks(var pending: List<suspend (SyncScope) -> Unit>?)

/** Whether initialisation has finished; after that, init tasks may no longer update. */
class CompletionFlag {
    var completed = false
}

/** The scope init tasks run in: the update lock, the finished flag, the latest data, the store. */
class SyncScope(
    val lock: Mutex,
    val finished: CompletionFlag,
    val latest: ResultHolder,
    val source: MergeSource
)

/** Mutex.lock, as MergeSyncJob names it. */
suspend fun Mutex.awaitCompletion() = lock()

/** Mutex.unlock, as MergeSyncJob names it. */
fun Mutex.finish(owner: Any?) = unlock(owner)
