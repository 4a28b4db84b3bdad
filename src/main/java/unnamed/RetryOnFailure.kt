package unnamed

suspend fun RetryOnFailure(source: NoteRepository, fallback: Int, retry: Boolean): RetryResult =
    try {
        val outcome = source.attempt(retry)
        RetryResult(outcome, retry)
    } catch (e: Throwable) {
        // With retry on, the delay comes from the repository's delayer; otherwise the caller's
        // fallback is used.
        val delay = if (retry) source.delayer().nextDelay() else fallback
        RetryResult(FailureResult(delay, e), retry)
    }
