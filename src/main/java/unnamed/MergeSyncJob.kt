/*
 * Loads the source state and runs each queued call once through a SyncScope. It then awaits the
 * transaction and marks the flag finished, finishing the transaction even if marking throws. It
 * returns the final state, its hash (0 when null) and the counter's current value.
 */
package unnamed

internal suspend fun mergeSync(source: MergeSource, callbacks: MergeCallbacks): MergeResult {
    val tx = StateFactory.create()
    val finished = CompletionFlag()
    val latest = ResultHolder()

    val data = source.load(true)
    latest.value = data.state

    val scope = SyncScope(tx, finished, latest, source)

    // Runs the queued calls once, then drops them.
    val block = callbacks.pending
    if (block != null) {
        for (call in block) {
            call(scope)
        }
    }
    // If a queued call throws, this line is skipped and the queue is kept.
    callbacks.pending = null

    tx.awaitCompletion()
    try {
        finished.completed = true
    } finally {
        tx.finish(null)
    }

    val finalData = latest.value
    val hash = finalData?.hashCode() ?: 0

    val syncResult = source.counter().current()

    return MergeResult(finalData, hash, syncResult)
}
