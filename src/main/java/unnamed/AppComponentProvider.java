/*
 * Builds a new AppComponent on every get() call. The Android Context comes from the holder, and
 * each other dependency comes from its own provider, so whether those dependencies are shared or
 * fresh is up to the providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponentProvider implements InstanceSource {
    public final ContextHolder contextHolder;
    public final SingleProvider settingsProvider;
    public final SingleProvider configProvider;
    public final SingleProvider storeProvider;
    public final SingleProvider executorProvider;
    public final SingleProvider clockProvider;
    public final SingleProvider cacheProvider;

    public AppComponentProvider(ContextHolder contextHolder, SingleProvider settingsProvider, SingleProvider configProvider, SingleProvider storeProvider, SingleProvider executorProvider, SingleProvider clockProvider, SingleProvider cacheProvider) {
        this.contextHolder = contextHolder;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        ContextHolder contextHolder = this.contextHolder;
        // The holder's value is cast to Context before any provider is asked, so a non-Context
        // value fails here first. The providers are then called left to right, in Java argument
        // order.
        Context context = (Context) contextHolder.value;
        // The two IntOption arguments are the fixed values 28 and 24, not provider results. Each
        // cast throws ClassCastException if a provider returns an object of another type.
        return new AppComponent(context, (AppSettings) this.settingsProvider.get(), (AppConfig) this.configProvider.get(), (AppStore) this.storeProvider.get(), (Executor) this.executorProvider.get(), (AppClock) this.clockProvider.get(), new IntOption(28), new IntOption(24), (AppCache) this.cacheProvider.get());
    }
}
