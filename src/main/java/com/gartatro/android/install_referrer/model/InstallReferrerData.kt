/*
 * Referrer lookup outcome: a follow-me URL with its inviter, or Unknown.
 */
package com.gartatro.android.install_referrer.model

sealed class InstallReferrerData {
    data class FollowMeUrl(
        val url: String,
        val invitedBy: String
    ) : InstallReferrerData()

    object Unknown : InstallReferrerData()
}
