/*
 * Input for a referrer data lookup, carrying the referrer id.
 */
package com.gartatro.android.install_referrer.model

data class InstallReferrerDataRequest(val referrerId: String)
