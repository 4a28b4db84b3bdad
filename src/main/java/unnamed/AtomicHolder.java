/*
 * Pairs a fixed source value with an AtomicReference slot, pending, which holds null until
 * something sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final SourceValue source;
    public final AtomicReference pending = new AtomicReference<>(null);

    public AtomicHolder(SourceValue receiver) {
        this.source = receiver;
    }
}
