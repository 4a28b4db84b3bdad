/*
 * Runtime exception that pairs a cause with a yr source object. getCause returns the stored cause
 * field.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final yr source;
    public final Throwable cause;

    public WrappedException(yr source, Throwable cause) {
        super(cause);
        this.source = source;
        // This field is stored beside what super(cause) records, and getCause returns this field.
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
