// Stand-in for the store page where a licence is bought. The code names no store page; this one
// sells nothing and answers unpaid, so buying changes nothing.
package com.selvanex.app.billing

import android.content.Context

object LicenseStore {
    /** Opens the purchase; true once it was paid, which it never is here. */
    fun buy(context: Context): Boolean = false
}
