// Stand-in for the Gumroad licence server's verify call, which GumroadLicenseManager asks. It runs
// in-process with no network, and it knows no licence: every key is refused, so Pro never
// activates here.
package com.selvanex.app.billing

/** What the server answers for a key: whether it is a valid licence, and why not. */
class Verification(val success: Boolean, val message: String)

object LicenseServer {
    /**
     * Ignores the key and always refuses, while Gumroad's verify call accepts a key issued for the
     * product.
     */
    fun verify(licenseKey: String) = Verification(false, "That license does not exist for the provided product.")
}
