package com.selvanex.app.billing

import android.content.Context

/**
 * The Pro licence. A user is Pro only once a key has been verified by the Gumroad licence server
 * and that activation stored here; a fresh install holds none.
 */
class GumroadLicenseManager(context: Context) {
    private val prefs = context.getSharedPreferences("gumroad_license", Context.MODE_PRIVATE)

    /**
     * Only the presence of a stored key counts here; it is not checked with the server again.
     */
    fun isProUser(): Boolean = prefs.getString(KEY_VERIFIED_LICENSE, null) != null

    /**
     * Asks the licence server about the key, and stores it only if the server verifies it. Returns
     * the key of the message to show. It calls the server, so it runs off the main thread.
     */
    fun activate(licenseKey: String): String {
        // A blank key never reaches the server.
        if (licenseKey.isBlank()) return "empty_key"
        if (!LicenseServer.verify(licenseKey.trim()).success) return "license_invalid"
        // The trimmed key is stored, which is the same text the server checked. The apply() call
        // writes it in the background.
        prefs.edit().putString(KEY_VERIFIED_LICENSE, licenseKey.trim()).apply()
        return "license_activated"
    }

    /** Removes the stored activation. */
    fun deactivate() {
        // After this, isProUser returns false.
        prefs.edit().remove(KEY_VERIFIED_LICENSE).apply()
    }

    private companion object {
        const val KEY_VERIFIED_LICENSE = "verified_license_key"
    }
}
