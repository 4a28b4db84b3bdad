/*
 * Callable that dispatches on kind to one of two library calls on the stored target. Kind 0 casts
 * the target to CrashlyticsCore and calls its static b; every other kind casts it to
 * FirebaseInstallations and calls its static a. The target must match the kind or call throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {
    public final int kind;
    public final Object target;

    public CallableAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FirebaseInstallationsException {
        switch (this.kind) {
            case 0:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            default:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
        }
    }
}
