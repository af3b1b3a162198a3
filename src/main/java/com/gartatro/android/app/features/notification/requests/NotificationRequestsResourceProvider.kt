/*
 * Supplies localized phrase strings used to build notification descriptions.
 */
package com.gartatro.android.app.features.notification.requests

interface NotificationRequestsResourceProvider {
    val elementOthers: String
    val elementAnd: String
    val hasRequestedFollowingYou: String
    val hasInvitedYouToTheGroup: String
    val hasRequestYouToJoinToTheGroup: String
}
