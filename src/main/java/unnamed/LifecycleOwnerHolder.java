/*
 * Minimal lifecycle owner that returns the AppLifecycle it was constructed with.
 */
package unnamed;

public final class LifecycleOwnerHolder implements HasLifecycle {
    public final AppLifecycle lifecycle;

    public LifecycleOwnerHolder(AppLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final AppLifecycle getLifecycle() {
        return this.lifecycle;
    }
}
