/*
 * Turns a parsed push or scheduled notification into a DeferredAction that says which screen to
 * open. handleData matches the concrete notification type and hands it to one private builder.
 * Most builders wrap a key that the payload already carries, while user and group channel
 * notifications first load a profile through the injected repositories, and trending stories reads
 * the remote config. After a builder emits, handleData attaches tracking data (the notification
 * type and, for scheduled notifications, the text id) to the emitted action.
 */
package com.gartatro.android.app.deferredaction.notification

import com.gartatro.android.app.deferredaction.DeferredAction
import com.gartatro.android.app.features.notification.data.impl.model.AcceptedFollowRequestPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.AcceptedUserGroupInvitePushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.ActivityInSavedLocationScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.ApprovedUserGroupJoinRequestPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.ChatDataFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.ChatGeoMessagePushNotification
import com.gartatro.android.app.features.notification.data.impl.model.ChatMediaMessagePushNotification
import com.gartatro.android.app.features.notification.data.impl.model.ChatPostMessagePushNotification
import com.gartatro.android.app.features.notification.data.impl.model.ChatTextMessagePushNotification
import com.gartatro.android.app.features.notification.data.impl.model.ConsumerDormantScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.CreatorDormantScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.FavoriteUserGroupPostPushNotification
import com.gartatro.android.app.features.notification.data.impl.model.FollowPopularGroupProposalScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.FollowPopularHashtagProposalScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.FollowPopularUserProposalScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.FollowingPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.FollowingRequestPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.HashtagDataFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.LocationDataFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.MakeFirstPostProposalScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.MakePostProposalScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.ManualPostPromotionScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.ManualUserPromotionScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.NewMomentFromFollowedDormantUserScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.NewMomentFromFollowedGroupScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.NewMomentFromFollowedUserScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.NewPostFromFollowedDormantUserScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.NewPostFromFollowedGroupScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.NewPostFromFollowedUserScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.NewUserGroupMemberAddedPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PopularPostInUsedHashtagScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.PopularPostPromotionScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.PostCaptionMentionPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostCommentMentionPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostCommentPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostCommentReplyPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostDataFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.PostDataWithRoleFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.PostFavoriteUserPushNotification
import com.gartatro.android.app.features.notification.data.impl.model.PostGettingAttentionScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.PostLikePushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PostSharePushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.PushNotificationView
import com.gartatro.android.app.features.notification.data.impl.model.ScheduledNotificationFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.TrendingNowScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.TrendingPostScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.TrendingStoryScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.TrendingVideoScheduledNotification
import com.gartatro.android.app.features.notification.data.impl.model.UserDataFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.UserGroupFacadePush
import com.gartatro.android.app.features.notification.data.impl.model.UserGroupInvitePushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.model.UserGroupJoinRequestPushNotificationV2
import com.gartatro.android.app.features.notification.data.impl.rest.PostRole
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.gartatro_config.provider.GartatroConfigProvider

import io.reactivex.Single

/**
 * The two repositories are used only for user and group channel targets, and the config provider
 * only for trending stories. Every other route builds its action without touching any dependency.
 */
class PushNotificationHandlerImpl(
        private val userProfileByIdRepository: SimpleResponseRepository<String, ForeignProfileData>,
        private val groupChannelRepository: SimpleResponseRepository<String, UserGroupProfileData>,
        private val gartatroConfigProvider: GartatroConfigProvider
) : PushNotificationHandler {

    /**
     * Because this when is an expression with no else branch, the compiler requires every subtype
     * of PushNotificationView to be matched, so a new notification type will not compile until it
     * is routed here. A type may appear in only one branch; the first match wins. Each cast
     * narrows the data to the facade interface whose key the chosen builder reads. The closing map
     * runs only if the builder's Single succeeds, so a failed profile or config load reaches the
     * subscriber as an error with no AdditionalData set.
     */
    override fun handleData(data: PushNotificationView): Single<DeferredAction> = when (data) {
        is PostLikePushNotificationV2, is PostFavoriteUserPushNotification, is FavoriteUserGroupPostPushNotification -> onPostWithRole(data as PostDataWithRoleFacadePush)
        is PostCommentPushNotificationV2, is PostCommentReplyPushNotificationV2, is PostCommentMentionPushNotificationV2, is PostCaptionMentionPushNotificationV2, is PostSharePushNotificationV2 -> onShowPost(data as PostDataFacadePush)
        is FollowingPushNotificationV2, is FollowingRequestPushNotificationV2, is AcceptedFollowRequestPushNotificationV2 -> onShowUserChannel(data as UserDataFacadePush)
        is NewUserGroupMemberAddedPushNotificationV2, is UserGroupInvitePushNotificationV2, is UserGroupJoinRequestPushNotificationV2, is AcceptedUserGroupInvitePushNotificationV2, is ApprovedUserGroupJoinRequestPushNotificationV2 -> onShowUserGroupChannel(data as UserGroupFacadePush)
        is ChatTextMessagePushNotification, is ChatPostMessagePushNotification, is ChatMediaMessagePushNotification, is ChatGeoMessagePushNotification -> onShowChat(data as ChatDataFacadePush)
        is TrendingVideoScheduledNotification, is TrendingPostScheduledNotification, is PostGettingAttentionScheduledNotification,
        is PopularPostPromotionScheduledNotification, is NewPostFromFollowedUserScheduledNotification, is NewPostFromFollowedGroupScheduledNotification,
        is NewMomentFromFollowedUserScheduledNotification, is NewMomentFromFollowedGroupScheduledNotification,
        is ManualPostPromotionScheduledNotification -> onShowPost(data as PostDataFacadePush)
        is NewPostFromFollowedDormantUserScheduledNotification, is NewMomentFromFollowedDormantUserScheduledNotification,
        is FollowPopularUserProposalScheduledNotification, is ManualUserPromotionScheduledNotification -> onShowUserChannel(data as UserDataFacadePush)
        is ActivityInSavedLocationScheduledNotification -> onShowLocation(data as LocationDataFacadePush)
        is PopularPostInUsedHashtagScheduledNotification, is FollowPopularHashtagProposalScheduledNotification -> onShowHashtag(data as HashtagDataFacadePush)
        is MakePostProposalScheduledNotification, is MakeFirstPostProposalScheduledNotification, is CreatorDormantScheduledNotification -> onShowPosting()
        is FollowPopularGroupProposalScheduledNotification -> onShowUserGroupChannel(data as UserGroupFacadePush)
        is TrendingNowScheduledNotification -> onShowSpotlight()
        is ConsumerDormantScheduledNotification -> onShowFeed()
        is TrendingStoryScheduledNotification -> onShowTrendingStories()
    }.map { action -> action.apply { additionalData = DeferredAction.AdditionalData().apply {
            // This assigns a new AdditionalData object to additionalData, replacing whatever the
            // builder left there. Its notificationType is set from the notification type's
            // methodName for every route.
            notificationType = data.notificationType.methodName

            // Only scheduled notifications carry a text id. For push notifications
            // notificationTextId keeps whatever default AdditionalData() gives it.
            if (data is ScheduledNotificationFacadePush) {
                notificationTextId = data.notificationTextId
            }
        } } }

    /**
     * Single.fromCallable defers the role check until subscription, so the role is read when the
     * Single runs, not when handleData is called.
     */
    private fun onPostWithRole(data: PostDataWithRoleFacadePush): Single<DeferredAction> = Single.fromCallable {
        // The when covers each PostRole value with no else branch, so a new role must be given a
        // mapping here before the code compiles. For example, a like on a post whose role is STORY
        // with key "k" yields ShowStory("k"), while REGULAR or MARKET with the same key yields
        // ShowPostFromPush("k").
        return@fromCallable when (data.postRole) {
            PostRole.REGULAR -> DeferredAction.ShowPostFromPush(data.postKey)
            PostRole.STORY -> DeferredAction.ShowStory(data.postKey)
            PostRole.MARKET -> DeferredAction.ShowPostFromPush(data.postKey)
        }
    }

    /**
     * Shared by the comment, mention and share pushes and by the scheduled post notifications.
     * Single.just builds the action eagerly, at the moment handleData is called, and the Single
     * then emits it to each subscriber.
     */
    private fun onShowPost(postDataFacadePush: PostDataFacadePush): Single<DeferredAction> = Single.just(
            DeferredAction.ShowPostFromPush(postDataFacadePush.postKey)
    )

    /**
     * The actor id from the payload is looked up through the user profile repository, and the
     * channel action wraps the loaded ForeignProfileData rather than the bare id. An error from
     * request is passed on unchanged, because map runs only on success.
     */
    private fun onShowUserChannel(userDataFacadePush: UserDataFacadePush): Single<DeferredAction> =
            userProfileByIdRepository
                    .request(userDataFacadePush.actor)
                    .map { DeferredAction.ShowChannelProfile(it) }


    /**
     * Works like the user channel lookup, but keyed by the payload's userGroup. Only the group
     * field of the loaded UserGroupProfileData goes into the action.
     */
    private fun onShowUserGroupChannel(userGroupFacadePush: UserGroupFacadePush): Single<DeferredAction> =
            groupChannelRepository.request(userGroupFacadePush.userGroup)
                    .map { DeferredAction.ShowGroupChannelProfile(it.group) }

    /**
     * All four chat message kinds (text, post, media, geo) open the same chat, identified by
     * chatKey alone. The message content does not affect the target.
     */
    private fun onShowChat(chatDataFacadePush: ChatDataFacadePush): Single<DeferredAction> = Single.just(
            DeferredAction.ShowChat(chatDataFacadePush.chatKey)
    )

    /**
     * Reached from both the popular-post-in-hashtag and the follow-hashtag proposal notifications.
     * Both lead to the same hashtag screen.
     */
    private fun onShowHashtag(hashtagDataFacadePush: HashtagDataFacadePush): Single<DeferredAction> = Single.just(
            DeferredAction.ShowHashtag(hashtagDataFacadePush.hashtag)
    )

    /**
     * Only the saved-location activity notification is routed here. The action carries just the
     * locationKey from the payload.
     */
    private fun onShowLocation(locationDataFacadePush: LocationDataFacadePush): Single<DeferredAction> = Single.just(
            DeferredAction.ShowLocation(locationDataFacadePush.locationKey)
    )

    /**
     * Used for the consumer-dormant notification. It returns the fixed ShowChannels action and
     * reads nothing from the payload.
     */
    private fun onShowFeed(): Single<DeferredAction> = Single.just(
            DeferredAction.ShowChannels
    )

    /**
     * Used for the trending-now notification. It emits the fixed ShowSpotlight action with no
     * lookup.
     */
    private fun onShowSpotlight(): Single<DeferredAction> = Single.just(
            DeferredAction.ShowSpotlight
    )

    /**
     * Shared by the make-post, make-first-post and creator-dormant notifications. All three open
     * the posting screen.
     */
    private fun onShowPosting(): Single<DeferredAction> = Single.just(
            DeferredAction.ShowPosting
    )

    /**
     * The config is loaded again on each call, so the target follows the current
     * isStoriesSectionEnabled flag: true gives ShowStories, false falls back to ShowExplore. If
     * loadConfig fails, the error passes through and neither action is produced.
     */
    private fun onShowTrendingStories(): Single<DeferredAction> = gartatroConfigProvider
            .loadConfig()
            .map { config -> if (config.isStoriesSectionEnabled) DeferredAction.ShowStories else DeferredAction.ShowExplore }
}
