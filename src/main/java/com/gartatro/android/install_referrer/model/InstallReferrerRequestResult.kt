/*
 * Raw install referrer outcome: the referrer string, retry later, or permanently unavailable.
 */
package com.gartatro.android.install_referrer.model

sealed class InstallReferrerRequestResult {
    data class Ok(val installReferrer: String) : InstallReferrerRequestResult()
    object TryAgainLater : InstallReferrerRequestResult()
    object NotAvailablePermanently : InstallReferrerRequestResult()
}
