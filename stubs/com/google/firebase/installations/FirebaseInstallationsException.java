// Stand-in for Firebase Installations' FirebaseInstallationsException, which is not served.
package com.google.firebase.installations;

/**
 * Unlike Firebase's, this extends Exception directly and carries no status.
 */
public class FirebaseInstallationsException extends Exception {
    public FirebaseInstallationsException(String message) {
        super(message);
    }
}
