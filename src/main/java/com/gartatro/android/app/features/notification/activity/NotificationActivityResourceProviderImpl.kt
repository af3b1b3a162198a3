/*
 * Supplies notification strings from the application's resources. Fixed texts are read once when
 * the object is constructed and are returned from fields afterwards. The five methods taking a
 * comment or caption resolve their string on every call, choosing a variant formatted with the
 * text when it passes isNeitherNullNorEmpty and a plain variant otherwise.
 */
package com.gartatro.android.app.features.notification.activity

import android.content.res.Resources
import com.gartatro.android.app.R
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.contextprovider.AppContextProvider
import javax.inject.Inject

/**
 * Constructed by injection with the app context provider. All fixed strings are resolved in the
 * field initializers, so creation does every lookup up front.
 */
class NotificationActivityResourceProviderImpl @Inject constructor(appContextProvider: AppContextProvider) :
    NotificationActivityResourceProvider {

    /**
     * Resources of the application context. The cached strings below keep whatever locale was in
     * effect when this object was created and do not follow later configuration changes.
     */
    private val resources: Resources = appContextProvider.appContext.resources

    private val today = resources.getString(R.string.main_notifications_section_title_today)
    private val older = resources.getString(R.string.main_notifications_section_title_older)
    private val elementOthers = resources.getString(R.string.main_notifications_message_element_others)
    private val elementAnd = resources.getString(R.string.main_notifications_message_element_and)
    private val following = resources.getString(R.string.main_notifications_message_element_following)
    private val likedYourPost =
        resources.getString(R.string.main_notifications_message_element_liked_your_post)
    private val likedYourStory =
        resources.getString(R.string.main_notifications_message_element_liked_your_story)
    private val requestedFollowing =
        resources.getString(R.string.main_notifications_message_element_following)
    private val likedYourMoment =
        resources.getString(R.string.main_notifications_message_element_liked_your_moment)
    private val acceptedFollowRequest =
        resources.getString(R.string.main_notifications_message_element_accepted_follow_request)
    private val acceptedJoinRequest =
        resources.getString(R.string.main_notifications_message_element_accepted_join_group_request)
    private val acceptedGroupInvite =
        resources.getString(R.string.main_notifications_message_element_accepted_group_invite)
    private val groupMemberAdded =
        resources.getString(R.string.main_notifications_message_element_group_member_added)
    private val newUserGroupMemberAdded =
        resources.getString(R.string.main_notifications_message_element_new_user_group_member_added)
    private val startedFollowing =
        resources.getString(R.string.main_notifications_message_element_started_following)

    /**
     * The getters return the strings cached at construction, so repeated calls do not touch
     * Resources again.
     */
    override fun getToday() = today
    override fun getOlder() = older
    override fun getElementOthers() = elementOthers
    override fun getElementAnd() = elementAnd
    override fun getFollowing() = following
    override fun getLikedYourPost() = likedYourPost
    override fun getLikedYourStory() = likedYourStory
    override fun getRequestedFollowing() = requestedFollowing
    override fun getLikedYourMoment() = likedYourMoment
    override fun getAcceptedFollowRequest() = acceptedFollowRequest
    override fun getAcceptedJoinRequest() = acceptedJoinRequest
    override fun getAcceptedGroupInvite() = acceptedGroupInvite
    override fun getGroupMemberAdded() = groupMemberAdded
    override fun getNewUserGroupMemberAdded() = newUserGroupMemberAdded
    override fun getStartedFollowing() = startedFollowing

    /**
     * For example, "Nice shot" yields the with_text string with "Nice shot" substituted as its
     * format argument, while an empty string yields the plain commented-your-post string with no
     * argument.
     */
    override fun commentedYourPost(commentText: String) =
        if (commentText.isNeitherNullNorEmpty()) {
            resources.getString(
                R.string.main_notifications_message_element_commented_your_post_with_text,
                commentText
            )
        } else {
            resources.getString(R.string.main_notifications_message_element_commented_your_post)
        }

    /**
     * Makes the same choice as commentedYourPost, with the post caption as the format argument of
     * the with_text variant.
     */
    override fun sharedYourPost(postCaption: String) =
        if (postCaption.isNeitherNullNorEmpty()) {
            resources.getString(
                R.string.main_notifications_message_element_shared_your_post_with_text,
                postCaption
            )
        } else {
            resources.getString(R.string.main_notifications_message_element_shared_your_post)
        }

    /**
     * For a mention in a comment, the comment text fills the with_text variant when present;
     * otherwise the generic mention message is returned.
     */
    override fun mentionInComment(commentText: String) =
        if (commentText.isNeitherNullNorEmpty()) {
            resources.getString(
                R.string.main_notifications_message_element_mention_in_comment_with_text,
                commentText
            )
        } else {
            resources.getString(R.string.main_notifications_message_element_mention_in_comment)
        }

    /**
     * Caption mentions follow the same rule, with the caption substituted into the with_text
     * resource.
     */
    override fun mentionInPostCaption(postCaption: String) =
        if (postCaption.isNeitherNullNorEmpty()) {
            resources.getString(
                R.string.main_notifications_message_element_mention_in_post_caption_with_text,
                postCaption
            )
        } else {
            resources.getString(R.string.main_notifications_message_element_mention_in_post_caption)
        }

    /**
     * Takes the text passed in as postCaption and applies the same non-empty check to pick the
     * with_text or the plain comment-reply string.
     */
    override fun postCommentReply(postCaption: String) =
        if (postCaption.isNeitherNullNorEmpty()) {
            resources.getString(
                R.string.main_notifications_message_element_post_comment_reply_with_text,
                postCaption
            )
        } else {
            resources.getString(R.string.main_notifications_message_element_post_comment_reply)
        }
}
