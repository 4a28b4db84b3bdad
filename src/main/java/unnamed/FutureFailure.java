/*
 * Wraps a Throwable that is passed through FutureChecks.checkNotNull. FAILURE is a shared instance
 * holding a FailureCause with a fixed message.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new FailureCause("Failure occurred while trying to finish a future.", 1));
    public final Throwable exception;

    public FutureFailure(Throwable th) {
        this.exception = FutureChecks.checkNotNull(th);
    }
}
