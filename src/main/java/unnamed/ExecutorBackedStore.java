/*
 * Store implementation that only holds its collaborators: an executor, a listener, a config, a
 * clock and a backend, all fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorBackedStore implements Store {
    /**
     * The logger is named after StoreSupport rather than this class, so its records appear under
     * that name.
     */
    public static final Logger LOGGER = Logger.getLogger(StoreSupport.class.getName());
    public final Executor executor;
    public final StoreListener listener;
    public final StoreConfig config;
    public final StoreClock clock;
    public final StoreBackend store;

    public ExecutorBackedStore(Executor executor, StoreListener storeListener, StoreConfig storeConfig, StoreClock storeClock, StoreBackend storeBackend) {
        this.executor = executor;
        this.listener = storeListener;
        this.config = storeConfig;
        this.clock = storeClock;
        this.store = storeBackend;
    }
}
