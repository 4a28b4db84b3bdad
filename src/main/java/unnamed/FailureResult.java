package unnamed;

public final class FailureResult extends AttemptResult {
    public final Throwable readException;

    /**
     * resultCode goes to AttemptResult, and readException is passed to Rw.n before it is stored.
     */
    public FailureResult(int resultCode, Throwable readException) {
        super(resultCode);
        Rw.n(readException, "readException");
        this.readException = readException;
    }
}
