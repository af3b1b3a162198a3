/*
 * Declares the localized texts used to build notification list entries: section titles, joining
 * words for grouped actors, and action phrases. The methods taking a comment or caption can
 * include that text in the returned phrase.
 */
package com.gartatro.android.app.features.notification.activity

interface NotificationActivityResourceProvider {
    fun getToday(): String
    fun getOlder(): String
    fun getElementOthers(): String
    fun getElementAnd(): String
    fun getFollowing(): String
    fun commentedYourPost(commentText: String): String
    fun sharedYourPost(postCaption: String): String
    fun getLikedYourPost(): String
    fun getLikedYourStory(): String
    fun getRequestedFollowing(): String
    fun mentionInComment(commentText: String): String
    fun mentionInPostCaption(postCaption: String): String
    fun getLikedYourMoment(): String
    fun getAcceptedFollowRequest(): String
    fun getAcceptedJoinRequest(): String
    fun getAcceptedGroupInvite(): String
    fun getGroupMemberAdded(): String
    fun getNewUserGroupMemberAdded(): String
    fun postCommentReply(commentText: String): String
    fun getStartedFollowing(): String
}
