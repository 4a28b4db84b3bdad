package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult extends AttemptResult {
    public final Throwable readException;

    /**
     * resultCode goes to AttemptResult, and readException is passed to
     * Intrinsics.checkNotNullParameter before it is stored.
     */
    public FailureResult(int resultCode, Throwable readException) {
        super(resultCode);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }
}
