package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.notification.data.impl.model.AcceptedFollowRequestNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.AcceptedUserGroupInviteNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.ApprovedUserGroupJoinRequestNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.FollowingNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.NewUserGroupMemberAddedNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.NotificationViewV2
import com.gartatro.android.app.features.notification.data.impl.model.PostCaptionMentionNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostCommentMentionNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostCommentNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostCommentReplyNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostLikeNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostShareNotificationV2
import com.gartatro.android.app.features.notification.data.impl.rest.GetNotificationsRequest
import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.NotificationLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserLocalView
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsRepository
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsRepositoryQuery
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import javax.inject.Inject

/**
 * Paged repository for the notification feed. Each page is fetched with the caller's cursor, and
 * each item is converted by mapTransportToDomain.
 */
internal class GetNotificationsRepositoryImpl @Inject constructor(
    private val apiService: NotificationAPI
) : PagedDataRepository<GetNotificationsRepositoryQuery, NotificationViewV2, NotificationLocalView>(),
    GetNotificationsRepository {
    /**
     * A null cursor asks for the first page. The page size comes from the query key, not from this
     * class.
     */
    override fun nextPageRequest(key: GetNotificationsRepositoryQuery, cursor: Cursor?) =
        apiService.getNotifications(
            GetNotificationsRequest(
                cursor = cursor,
                limit = key.limit
            )
        ).map {
            // Only the Response type is checked by this cast. Its type arguments are erased, so an
            // element type mismatch shows up later, when items are read.
            it as Response<DataPage<NotificationViewV2>>
        }

    /**
     * Post-related notifications keep the post and its timestamp. Follow and group notifications
     * keep only the timestamp and the people or group involved.
     */
    override fun mapTransportToDomain(response: NotificationViewV2) =
        when (response) {
            is PostLikeNotificationV2 -> NotificationLocalView.PostLike(
                post = response.post,
                timestamp = response.timestamp,
                totalCount = response.totalCount,
                lastUsers = response.lastUsers.map {
                    // Only lastUsers are mapped, so users can be shorter than totalCount. For
                    // example, totalCount 12 with three last users gives a PostLike holding 12 and
                    // three users.
                    mapToUserLocalView(it)
                }
            )
            is PostCommentNotificationV2 -> NotificationLocalView.PostComment(
                post = response.post,
                timestamp = response.timestamp,
                commentText = "",
                commentAuthor = mapToUserLocalView(response.commentAuthor)
            )
            is PostCommentReplyNotificationV2 -> NotificationLocalView.PostCommentReply(
                post = response.post,
                timestamp = response.timestamp,
                commentText = "",
                commentAuthor = mapToUserLocalView(response.commentAuthor)
            )
            is PostCommentMentionNotificationV2 -> NotificationLocalView.PostCommentMention(
                post = response.post,
                timestamp = response.timestamp,
                commentText = "",
                commentAuthor = mapToUserLocalView(response.commentAuthor)
            )
            is PostCaptionMentionNotificationV2 -> NotificationLocalView.PostCaptionMention(
                post = response.post,
                timestamp = response.timestamp,
                postDescription = "",
                actor = mapToUserLocalView(response.actor)
            )
            is PostShareNotificationV2 -> NotificationLocalView.PostShare(
                post = response.post,
                timestamp = response.timestamp,
                postDescription = "",
                postOwner = mapToUserLocalView(response.postOwner)
            )
            is FollowingNotificationV2 -> NotificationLocalView.Following(
                timestamp = response.timestamp,
                actor = mapToUserLocalView(response.actor)
            )
            is AcceptedFollowRequestNotificationV2 -> NotificationLocalView.AcceptedFollowRequest(
                timestamp = response.timestamp,
                actor = mapToUserLocalView(response.actor)
            )
            is ApprovedUserGroupJoinRequestNotificationV2 -> NotificationLocalView.ApprovedUserGroupJoinRequest(
                timestamp = response.timestamp,
                userGroup = mapToUserGroupLocalView(response.userGroup)
            )
            is AcceptedUserGroupInviteNotificationV2 -> NotificationLocalView.UserGroupInviteAccepted(
                timestamp = response.timestamp,
                invitedUser = mapToUserLocalView(response.invitedUser),
                userGroup = mapToUserGroupLocalView(response.userGroup)
            )
            is NewUserGroupMemberAddedNotificationV2 -> NotificationLocalView.NewUserGroupMemberAdded(
                timestamp = response.timestamp,
                newMember = mapToUserLocalView(response.newMember),
                userGroup = mapToUserGroupLocalView(response.userGroup)
            )
        }


    /**
     * Copies user fields one to one. The following flag exists only here, not in the group view.
     */
    private fun mapToUserLocalView(userView: UserWithPostDatesMetaViewV1) =
        NotificationUserLocalView(
            channelKey = userView.channelKey,
            description = userView.description,
            imageUrl = userView.imageUrl,
            isPrivate = userView.isPrivate,
            name = userView.userName,
            isFavorite = userView.isFavorite,
            isOnline = userView.isOnline,
            hasNewPosts = userView.hasNewPosts,
            followingInfo = userView.following,
            hasNewMoments = userView.hasNewMoments
        )

    /**
     * Group counterpart of mapToUserLocalView. It maps name instead of userName and has no
     * following flag.
     */
    private fun mapToUserGroupLocalView(userView: UserGroupWithPostDatesMetaViewV1) =
        NotificationUserGroupLocalView(
            channelKey = userView.channelKey,
            description = userView.description,
            imageUrl = userView.imageUrl,
            isPrivate = userView.isPrivate,
            name = userView.name,
            isFavorite = userView.isFavorite,
            isOnline = userView.isOnline,
            hasNewPosts = userView.hasNewPosts,
            hasNewMoments = userView.hasNewMoments
        )

}
