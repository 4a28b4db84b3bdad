/*
 * Runs block on the raw connection for reads, or in a transaction for writes, syncing invalidation
 * tracking around outermost non-inclusive writes.
 */
package unnamed

private suspend fun Transactor.transactionRunner(
    db: TrackedDatabase,
    rw: Boolean,
    inclusive: Boolean,
    block: Block
): Any? {
    if (!rw) {
        return block((this as RawConnectionAccessor).rawConnection())
    }

    val type = if (inclusive) TransactionType.DEFERRED else TransactionType.IMMEDIATE
    if (!inclusive) {
        if (!inTransaction()) {
            val tracker = db.invalidationTracker
            tracker.sync()
        }
    }
    val result = transaction(type) { block(it) }
    // Nested calls skip the refresh; the outermost one passes observed and pending tables.
    if (!inclusive && !inTransaction()) {
        val tracker = db.invalidationTracker
        tracker.refresher.refreshTables(tracker.observedTables, tracker.pendingTables)
    }
    return result
}
