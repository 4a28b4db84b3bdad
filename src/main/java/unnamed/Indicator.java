/*
 * Something that reports whether it is active and exposes its Spec.
 */
package unnamed;

public interface Indicator {
    boolean isActive();

    Spec getSpec();
}
