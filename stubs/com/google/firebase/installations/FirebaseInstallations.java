// Stand-in for Firebase Installations, which is not served: only the shrinker-named static that
// CallableAdapter calls. This build has no installations server, so every request is refused.
package com.google.firebase.installations;

public final class FirebaseInstallations {
    public static Object a(FirebaseInstallations installations) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException("No Firebase Installations server in this build");
    }
}
