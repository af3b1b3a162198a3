/*
 * Turns each notification record into a grid item for the activity list, picking the item type
 * from the notification subtype and, for post notifications, from the post's role. map picks the
 * item. createNotificationUserItemViewModel builds the shared user row: the users shown, a
 * description and the timestamp. The createDescription helpers build that description as an
 * ordered list of segments, mixing plain text from the resource provider with channel mentions.
 * Both map and the row builder switch over the same subtypes, so a new subtype needs a branch in
 * each.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.app.features.notification.adapters.NotificationsActivityAcceptedViewItem
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityAddedToGroupViewItem
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityFollowingViewItem
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityPostRelatedViewItem
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityStoryRelatedViewItem
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import com.gartatro.android.app.features.notification.data.impl.rest.PostRole
import com.gartatro.android.app.features.notification.domain.NotificationLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserLocalView
import com.gartatro.android.app.features.notification.view.NotificationDescriptionModel
import com.gartatro.android.app.features.notification.view.NotificationDescriptionSegmentModel
import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.app.widgets.follow.FollowToggleData
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

/**
 * All wording in descriptions comes from the injected resource provider; the mapper itself adds
 * only spaces and the comma separator.
 */
class NotificationActivityContentMapperImpl @Inject constructor(
    private val notificationActivityResourceProvider: NotificationActivityResourceProvider,
) : NotificationActivityContentMapper {
    /**
     * This is a when expression with no else branch, so it compiles only while every
     * NotificationLocalView subtype has a branch here; adding a subtype forces a choice of grid
     * item.
     */
    override fun map(from: NotificationLocalView): FlexGridItem {
        return when (from) {
            is NotificationLocalView.PostLike -> {
                // Like, comment, reply, comment mention, caption mention and share all take the
                // same post-or-story split; only the text built later differs by subtype.
                createNotificationsActivityPostRelatedViewItem(
                    from,
                    from.post,
                )
            }

            is NotificationLocalView.PostComment -> {
                createNotificationsActivityPostRelatedViewItem(
                    from,
                    from.post,
                )
            }

            is NotificationLocalView.PostCommentReply -> {
                createNotificationsActivityPostRelatedViewItem(
                    from,
                    from.post,
                )
            }

            is NotificationLocalView.PostCommentMention -> {
                createNotificationsActivityPostRelatedViewItem(
                    from,
                    from.post,
                )
            }

            is NotificationLocalView.PostCaptionMention -> {
                createNotificationsActivityPostRelatedViewItem(
                    from,
                    from.post,
                )
            }

            is NotificationLocalView.PostShare -> {
                createNotificationsActivityPostRelatedViewItem(
                    from,
                    from.post,
                )
            }

            is NotificationLocalView.Following -> {
                // Following is the only case that also carries follow toggle data, built from the
                // actor's channel key value, its following info and its name as a string.
                NotificationsActivityFollowingViewItem(
                    notificationUserItemViewModel = createNotificationUserItemViewModel(from),
                    followToggleData = FollowToggleData.from(
                        from.actor.channelKey.value,
                        from.actor.followingInfo,
                        from.actor.name.toString(),
                    ),
                )
            }

            is NotificationLocalView.AcceptedFollowRequest -> {
                // Accepted follow requests and approved group join requests share one item type;
                // they differ only in the row built by createNotificationUserItemViewModel.
                NotificationsActivityAcceptedViewItem(
                    notificationUserItemViewModel = createNotificationUserItemViewModel(from),
                )
            }

            is NotificationLocalView.ApprovedUserGroupJoinRequest -> {
                NotificationsActivityAcceptedViewItem(
                    notificationUserItemViewModel = createNotificationUserItemViewModel(from),
                )
            }

            is NotificationLocalView.UserGroupInviteAccepted -> {
                // Invite-accepted and new-member notifications share the added-to-group item,
                // which also receives the group itself next to the user row.
                NotificationsActivityAddedToGroupViewItem(
                    notificationUserItemViewModel = createNotificationUserItemViewModel(from),
                    userGroupView = from.userGroup,
                )
            }

            is NotificationLocalView.NewUserGroupMemberAdded -> {
                NotificationsActivityAddedToGroupViewItem(
                    notificationUserItemViewModel = createNotificationUserItemViewModel(from),
                    userGroupView = from.userGroup,
                )
            }
        }
    }

    /**
     * The notification is passed apart from its post because the user row is built from the full
     * subtype, while the item choice depends only on the post's role.
     */
    private fun createNotificationsActivityPostRelatedViewItem(
        notification: NotificationLocalView,
        postData: PostDataView,
    ): FlexGridItem =
        when (postData.postRole) {
            // Only STORY picks the story item; every other role falls to the regular post item.
            PostRole.STORY ->
                NotificationsActivityStoryRelatedViewItem(
                    notificationUserItemViewModel = createNotificationUserItemViewModel(notification),
                    postDataView = postData,
                )

            else ->
                NotificationsActivityPostRelatedViewItem(
                    notificationUserItemViewModel = createNotificationUserItemViewModel(notification),
                    postDataView = postData,
                )
        }

    /**
     * Uses the same STORY test as the item choice, so a liked story gets story wording and a story
     * item together; it is called only for PostLike.
     */
    private fun getTextForLikedPostOrStory(item: NotificationLocalView.PostLike): String =
        when (item.post.postRole) {
            PostRole.STORY ->
                notificationActivityResourceProvider.getLikedYourStory()

            else ->
                notificationActivityResourceProvider.getLikedYourPost()
        }

    /**
     * PostLike is the only case that can show several users, taken from lastUsers; every other
     * case wraps one person or the group in a single-element list and uses a single-user or group
     * description.
     */
    private fun createNotificationUserItemViewModel(item: NotificationLocalView): NotificationUserItemViewModel {
        return when (item) {
            is NotificationLocalView.PostLike -> {
                NotificationUserItemViewModel(
                    userView = item.lastUsers,
                    description =
                        createDescription(
                            item.lastUsers,
                            getTextForLikedPostOrStory(item),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.PostComment -> {
                // Comment, reply and comment-mention pass the comment text to the resource
                // provider for their wording; the caption and share cases pass the post
                // description instead.
                NotificationUserItemViewModel(
                    userView = listOf(item.commentAuthor),
                    description =
                        createDescription(
                            item.commentAuthor,
                            notificationActivityResourceProvider.commentedYourPost(item.commentText),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.PostCommentReply -> {
                NotificationUserItemViewModel(
                    userView = listOf(item.commentAuthor),
                    description =
                        createDescription(
                            item.commentAuthor,
                            notificationActivityResourceProvider.postCommentReply(item.commentText),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.PostCommentMention -> {
                NotificationUserItemViewModel(
                    userView = listOf(item.commentAuthor),
                    description =
                        createDescription(
                            item.commentAuthor,
                            notificationActivityResourceProvider.mentionInComment(item.commentText),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.PostCaptionMention -> {
                // Caption mentions name the actor and pass the post description to the wording.
                NotificationUserItemViewModel(
                    userView = listOf(item.actor),
                    description =
                        createDescription(
                            item.actor,
                            notificationActivityResourceProvider.mentionInPostCaption(item.postDescription),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.PostShare -> {
                // For shares, the row shows and names the post owner.
                NotificationUserItemViewModel(
                    userView = listOf(item.postOwner),
                    description =
                        createDescription(
                            item.postOwner,
                            notificationActivityResourceProvider.sharedYourPost(item.postDescription),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.Following -> {
                NotificationUserItemViewModel(
                    userView = listOf(item.actor),
                    description =
                        createDescription(
                            item.actor,
                            notificationActivityResourceProvider.getFollowing(),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.AcceptedFollowRequest -> {
                NotificationUserItemViewModel(
                    userView = listOf(item.actor),
                    description =
                        createDescription(
                            item.actor,
                            notificationActivityResourceProvider.getAcceptedFollowRequest(),
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.ApprovedUserGroupJoinRequest -> {
                // Approved join requests have no acting user: the group fills the user list, and
                // the description starts with text followed by the group mention.
                NotificationUserItemViewModel(
                    userView = listOf(item.userGroup),
                    description =
                        createDescriptionForGroupOnly(
                            notificationActivityResourceProvider.getAcceptedJoinRequest(),
                            item.userGroup,
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.UserGroupInviteAccepted -> {
                // Both the person and the group are mentioned, in the order user, wording, group.
                NotificationUserItemViewModel(
                    userView = listOf(item.invitedUser),
                    description =
                        createDescriptionForGroup(
                            item.invitedUser,
                            notificationActivityResourceProvider.getAcceptedGroupInvite(),
                            item.userGroup,
                        ),
                    date = item.timestamp,
                )
            }

            is NotificationLocalView.NewUserGroupMemberAdded -> {
                NotificationUserItemViewModel(
                    userView = listOf(item.newMember),
                    description =
                        createDescriptionForGroup(
                            item.newMember,
                            notificationActivityResourceProvider.getNewUserGroupMemberAdded(),
                            item.userGroup,
                        ),
                    date = item.timestamp,
                )
            }
        }
    }

    /**
     * Builds the description for a list of users, which must not be empty. Example with five users
     * A to E and appendix X: A mention, ", ", B mention, " <and> 3 <others>", " X".
     */
    private fun createDescription(
        users: List<NotificationUserLocalView>,
        appendix: String,
    ): NotificationDescriptionModel {
        val segments = mutableListOf<NotificationDescriptionSegmentModel>()
        when (users.size) {
            // An empty list throws IllegalStateException through error, so callers must supply at
            // least one user.
            0 -> error("Can't create description for empty user list")
            1 -> {
                segments.add(
                    NotificationDescriptionSegmentModel.ChannelMention(
                        label = users[0].name.toString(),
                        channelKey = users[0].channelKey,
                    ),
                )
            }

            // With two users, both are named and joined by the provider's word for "and", with a
            // space on each side.
            2 -> {
                segments.add(
                    NotificationDescriptionSegmentModel.ChannelMention(
                        label = users[0].name.toString(),
                        channelKey = users[0].channelKey,
                    ),
                )
                segments.add(
                    NotificationDescriptionSegmentModel.Text(
                        " ${notificationActivityResourceProvider.getElementAnd()} ",
                    ),
                )
                segments.add(
                    NotificationDescriptionSegmentModel.ChannelMention(
                        label = users[1].name.toString(),
                        channelKey = users[1].channelKey,
                    ),
                )
            }

            else -> {
                // With three or more users, only the first two are named and the rest are counted
                // as size minus 2, so three users give a count of 1 and the count is never zero.
                segments.add(
                    NotificationDescriptionSegmentModel.ChannelMention(
                        label = users[0].name.toString(),
                        channelKey = users[0].channelKey,
                    ),
                )
                segments.add(
                    NotificationDescriptionSegmentModel.Text(", "),
                )
                segments.add(
                    NotificationDescriptionSegmentModel.ChannelMention(
                        label = users[1].name.toString(),
                        channelKey = users[1].channelKey,
                    ),
                )
                segments.add(
                    NotificationDescriptionSegmentModel.Text(
                        " ${notificationActivityResourceProvider.getElementAnd()} " +
                            "${users.size - 2} " +
                            "${notificationActivityResourceProvider.getElementOthers()}",
                    ),
                )
            }
        }
        // In every branch, the leading space separates the appendix from the last mention or count
        // text.
        segments.add(
            NotificationDescriptionSegmentModel.Text(" $appendix"),
        )

        return NotificationDescriptionModel(segments)
    }

    /**
     * Single-user form: a mention, then the appendix with one leading space, which gives the same
     * segments as the list overload called with one user.
     */
    private fun createDescription(
        user: NotificationUserLocalView,
        appendix: String,
    ): NotificationDescriptionModel {
        val segments = mutableListOf<NotificationDescriptionSegmentModel>()

        segments.add(
            NotificationDescriptionSegmentModel.ChannelMention(
                label = user.name.toString(),
                channelKey = user.channelKey,
            ),
        )
        segments.add(
            NotificationDescriptionSegmentModel.Text(" $appendix"),
        )

        return NotificationDescriptionModel(segments)
    }

    /**
     * Produces the user mention, then the appendix padded with a space on both sides, then the
     * group mention, so the wording sits between the two names.
     */
    private fun createDescriptionForGroup(
        user: NotificationUserLocalView,
        appendix: String,
        userGroupView: NotificationUserGroupLocalView,
    ): NotificationDescriptionModel {
        val segments = mutableListOf<NotificationDescriptionSegmentModel>()

        segments.add(
            NotificationDescriptionSegmentModel.ChannelMention(
                label = user.name.toString(),
                channelKey = user.channelKey,
            ),
        )
        segments.add(
            NotificationDescriptionSegmentModel.Text(" $appendix "),
        )
        segments.add(
            NotificationDescriptionSegmentModel.ChannelMention(
                label = userGroupView.name.toString(),
                channelKey = userGroupView.channelKey,
            ),
        )

        return NotificationDescriptionModel(segments)
    }

    /**
     * Group-only form: the text comes first and the group mention last, with one space added to
     * the prefix as the separator.
     */
    private fun createDescriptionForGroupOnly(
        prefix: String,
        userGroupView: NotificationUserGroupLocalView,
    ): NotificationDescriptionModel {
        val segments = mutableListOf<NotificationDescriptionSegmentModel>()

        segments.add(
            NotificationDescriptionSegmentModel.Text(
                prefix + " ",
            ),
        )
        segments.add(
            NotificationDescriptionSegmentModel.ChannelMention(
                label = userGroupView.name.toString(),
                channelKey = userGroupView.channelKey,
            ),
        )

        return NotificationDescriptionModel(segments)
    }
}
