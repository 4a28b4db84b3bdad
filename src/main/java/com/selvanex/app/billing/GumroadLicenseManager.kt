package com.selvanex.app.billing

import android.content.Context

/**
 * The Pro licence. A user is Pro only once a key has been verified by the Gumroad licence server
 * and that activation stored here; a fresh install holds none.
 */
class GumroadLicenseManager(context: Context) {
    private val prefs = context.getSharedPreferences("gumroad_license", Context.MODE_PRIVATE)

    fun isProUser(): Boolean = prefs.getString(KEY_VERIFIED_LICENSE, null) != null

    private companion object {
        const val KEY_VERIFIED_LICENSE = "verified_license_key"
    }
}
