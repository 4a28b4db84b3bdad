/*
 * Holds the processor count, read from the Java runtime once when the class is initialized.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
