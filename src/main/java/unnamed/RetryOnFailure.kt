/*
 * Pairs one attempt's outcome with the retry flag; a throwable yields FailureResult, whose delay
 * comes from the delayer when retrying, otherwise from fallback.
 */
package unnamed

suspend fun RetryOnFailure(source: NoteRepository, fallback: Int, retry: Boolean): Pair<Any?, Boolean> =
    try {
        val outcome = source.attempt(retry)
        Pair(outcome, retry)
    } catch (e: Throwable) {
        val delay = if (retry) source.delayer().nextDelay() else fallback
        Pair(FailureResult(delay, e), retry)
    }
