/*
 * Closeable exposing the database name, an rX from I(), and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface SupportSQLiteOpenHelper extends Closeable {
    rX I();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
