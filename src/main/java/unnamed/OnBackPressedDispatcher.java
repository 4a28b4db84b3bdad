/*
 * Keeps a Runnable and lazily builds a qH through U4 on the first a() call. b hands two mH
 * wrappers of the platform dispatcher, built with 0 and 1000000, to a().c.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OnBackPressedDispatcher {
    public final Lazy b;
    public final Runnable a;

    public OnBackPressedDispatcher(Runnable onBack) {
        this.a = onBack;
        this.b = LazyKt.lazy(new U4(this, 15));
    }

    public final qH a() {
        return (qH) this.b.getValue();
    }

    public final void b(OnBackInvokedDispatcher dispatcher) {
        a().c.c(new mH(dispatcher, 0), 1);
        a().c.c(new mH(dispatcher, 1000000), 0);
    }
}
