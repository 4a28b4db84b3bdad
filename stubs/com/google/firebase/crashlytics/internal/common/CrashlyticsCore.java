// Stand-in for Firebase Crashlytics' CrashlyticsCore, which is not served: only the shrinker-named
// static that CallableAdapter calls. This build has no crash reporting.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {
    /** A background step of the core; with no reports to send, it finishes with no result. */
    public static Object b(CrashlyticsCore core) {
        return null;
    }
}
