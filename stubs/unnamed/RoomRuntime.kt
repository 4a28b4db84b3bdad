// Stand-in for the Room runtime that the generated NoteDao_Impl calls under renamed names. It
// does Room's work on Android's own SQLite: statements, adapters, blocking and suspending calls,
// and flows that query again after writes.
package unnamed

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import java.io.Closeable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** RoomDatabase: the database the subclass's helper opens, and a count of the writes made to it. */
abstract class DatabaseHandle(private val helper: SQLiteOpenHelper) {
    internal val connection: qP by lazy { qP(helper.writableDatabase) }
    internal val writes = MutableStateFlow(0L)
}

open class DbConnection(internal val database: SQLiteDatabase) {
    fun prepare(sql: String) = DbStatement(database, sql)
}

/** The connection under the name NoteCallback casts to. */
class qP(database: SQLiteDatabase) : DbConnection(database)

/** A prepared statement: a query reads its rows step by step, any other statement runs at its step. */
class DbStatement(private val database: SQLiteDatabase, private val sql: String) : Closeable {
    private val args = HashMap<Int, Any?>()
    private var rows: Cursor? = null

    fun bindText(index: Int, value: String) { args[index] = value }
    fun bindLong(index: Int, value: Long) { args[index] = value }
    fun bindNull(index: Int) { args[index] = null }

    private fun bindTo(program: SQLiteProgram) = args.forEach { (index, value) ->
        when (value) {
            null -> program.bindNull(index)
            is Long -> program.bindLong(index, value)
            else -> program.bindString(index, value as String)
        }
    }

    // The query runs once, with the arguments bound by then, when a column or row is first asked for.
    internal fun rows(): Cursor = rows ?: database.rawQueryWithFactory({ _, driver, table, query ->
        bindTo(query)
        SQLiteCursor(driver, table, query)
    }, sql, null, "").also { rows = it }

    fun step(): Boolean {
        if (DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT) return rows().moveToNext()
        database.compileStatement(sql).use { bindTo(it); it.execute() }
        return false
    }

    fun getLong(column: Int) = rows().getLong(column)
    fun getText(column: Int): String = rows().getString(column)
    fun isNull(column: Int) = rows().isNull(column)

    override fun close() { rows?.close() }
}

object StatementColumns {
    @JvmStatic
    fun getColumnIndexOrThrow(statement: DbStatement, name: String) = statement.rows().getColumnIndexOrThrow(name)
}

object AutoCloseables {
    @JvmStatic
    fun closeFinally(resource: AutoCloseable, cause: Throwable) {
        // Kotlin's closeFinally closes normally when cause is null and skips a null resource; here
        // a null argument throws NullPointerException.
        try {
            resource.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}

object ConnectionStats {
    @JvmStatic
    fun getTotalChangedRows(connection: DbConnection) =
        connection.prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }
}

abstract class InsertAdapter<T> {
    protected abstract fun createQuery(): String
    abstract fun bind(statement: DbStatement, entity: T)

    /** Returns the new row's id. */
    fun insert(connection: DbConnection, entity: T): Long {
        connection.prepare(createQuery()).use { bind(it, entity); it.step() }
        return connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }
}

abstract class UpdateAdapter<T> {
    abstract fun bind(statement: DbStatement, entity: T)
}

object DaoRuntime {
    /** Runs the block on the calling thread, in a transaction when asked; a write tells every flow. */
    @JvmStatic
    fun performBlocking(db: DatabaseHandle, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
        val database = db.connection.database
        if (inTransaction) database.beginTransaction()
        val result = try {
            block(db.connection).also { if (inTransaction) database.setTransactionSuccessful() }
        } finally {
            if (inTransaction) database.endTransaction()
        }
        // This counts every call that is not read-only, even one that changed no row; Room
        // refreshes a flow only when triggers mark an observed table as changed.
        if (!readOnly) db.writes.update { it + 1 }
        return result
    }

    /** Runs the block off the main thread and resumes the caller with its result. */
    @JvmStatic
    fun execute(completion: SuspendContinuation, block: (Any?) -> Any?, db: DatabaseHandle, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspend { withContext(Dispatchers.IO) { performBlocking(db, readOnly, inTransaction, block) } }
            .startCoroutineUninterceptedOrReturn(completion)
}

class QueryFlow<T>(flow: Flow<T>) : Flow<T> by flow

object RoomHelpers {
    /** Emits the query's result now and again after each write; the app's one table is every table. */
    @JvmStatic
    fun createFlow(db: DatabaseHandle, tables: Array<String>, block: (Any?) -> Any?) =
        QueryFlow(db.writes.map { DaoRuntime.performBlocking(db, true, false, block) }.flowOn(Dispatchers.IO))

    @JvmStatic
    fun <E> enumEntries(entries: Array<E>) = EnumEntryList(entries)
}

// The types the transaction fragment in TransactionRunner.kt is written against; nothing calls it.
typealias Block = suspend (DbConnection) -> Any?

enum class TransactionType { DEFERRED, IMMEDIATE }

interface Transactor {
    suspend fun inTransaction(): Boolean
    suspend fun <R> transaction(type: TransactionType, block: suspend (DbConnection) -> R): R
}

interface RawConnectionAccessor {
    fun rawConnection(): DbConnection
}

interface TableRefresher {
    fun refreshTables(observed: Set<String>, pending: Set<String>)
}

interface InvalidationTracker {
    val refresher: TableRefresher
    val observedTables: Set<String>
    val pendingTables: Set<String>
    suspend fun sync()
}

interface TrackedDatabase {
    val invalidationTracker: InvalidationTracker
}

/** The open helper's database, as the fragment SupportSQLiteOpenHelper names it. */
interface rX
