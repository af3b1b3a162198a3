package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.LegacyGroupImage
import com.gartatro.android.app.common_models.LegacyProfileImage
import com.gartatro.android.app.common_models.LegacyProfileMediaFile
import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.features.explore.ExploreSuggestedGroupActionBuilder
import com.gartatro.android.app.features.explore.ExploreSuggestedGroupActionBuilderData
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepository
import com.gartatro.android.app.features.groups.UserGroupRepository
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemContentData
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder
import com.gartatro.android.utils.LegacyGroupMediaFileUtils

/**
 * Presents a page of suggested groups and keeps follow and unfollow buttons, follower counts and
 * new-post or new-story badges in step with user actions and channel broadcasts.
 */
class SuggestedGroupsPresenterImpl(
        private val suggestedUserGroupsWithLastMediaRepository: SuggestedUserGroupsWithLastMediaRepository,
        private val suggestedGroupsContentBuilder: SuggestedGroupsContentBuilder,
        private val channelAvatarItemMapper: GenericMapper<ChannelAvatarItemContentData, ChannelAvatarItem>,
        private val userGroupRepository: UserGroupRepository,
        private val channelsActionMonitor: ChannelsActionMonitor,
        private val suggestedGroupRepositoryFactory: GenericActionRepositoryFactory,
        private val userInfoSharedPreferences: UserInfoSharedPreferences,
        private val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder
) : GenericPresenterImpl<SuggestedGroupsView>(), SuggestedGroupsPresenter {
    /**
     * The channel-action subscription is added to the same disposables as the content request, so
     * both are tied to this presenter's lifetime.
     */
    override fun attach(view: SuggestedGroupsView) {
        super.attach(view)
        channelsActionMonitor.observeChannelsAction()
                .execute(
                        subscriptionContainer = disposables,
                        onNext = ::onChannelAction
                )

        loadContent(forceApiRequest = false)
    }

    /**
     * Only story-viewed broadcasts carrying a ChannelKey are handled. Any other action, or data of
     * another type, is ignored.
     */
    private fun onChannelAction(broadcastAction: BroadcastAction<*>) {
        when (broadcastAction.actionId) {
            BroadcastIntentActions.STORY_VIEWED_EVENT -> {
                (broadcastAction.data as? ChannelKey)?.let { onStoryViewed(it); }
            }
            else -> {
            }
        }
    }

    /**
     * Only group channels clear a badge here. The key's value is used as the group key in the
     * view.
     */
    private fun onStoryViewed(channelKey: ChannelKey) {
        when (channelKey.type) {
            ChannelKey.Type.GROUP -> {
                view?.updateHasNewStories(channelKey.value, false)
            }
            else -> {
            }
        }
    }

    override fun onRefreshed() {
        // The cache is dropped first, so the following load, which does not force an API request,
        // cannot be served the old list. All three repository calls use the same limit, so they
        // refer to the same cached request.
        suggestedUserGroupsWithLastMediaRepository.invalidateCache(SUGGESTED_GROUPS_REQUEST_LIMIT)
        loadContent(forceApiRequest = false)
    }

    override fun onSearchClicked() {
        view?.openSearch()
    }

    private fun loadContent(forceApiRequest: Boolean) {
        suggestedUserGroupsWithLastMediaRepository
                .request(SUGGESTED_GROUPS_REQUEST_LIMIT, forceApiRequest)
                .execute(
                        subscriptionContainer = disposables,
                        onSuccess = ::showContent
                )
    }

    private fun showContent(suggestedGroups: List<SuggestedUserGroupWithLastMedia>) {
        view?.run {
            val items = suggestedGroups.map(::createSuggestedUserGroupViewItem)

            // The load-more callback is passed only while the repository reports another page for
            // this limit. Otherwise it is null, so the builder gets no way to ask for more. Paging
            // forces an API request, unlike the first load.
            val onNextContentPageAction = { loadContent(forceApiRequest = true) }
                    .takeIf {
                        suggestedUserGroupsWithLastMediaRepository.nextPageAvailable(
                                SUGGESTED_GROUPS_REQUEST_LIMIT
                        )
                    }
            this.showContent(
                    suggestedGroupsContentBuilder.create(
                            SuggestedGroupsContentData(
                                    suggestedGroups = items,
                                    loadMore = onNextContentPageAction
                            )
                    )
            )
        }
    }

    private fun createSuggestedUserGroupViewItem(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia): SuggestedGroupHorizontalItemData {
        val hasNewPosts = hasNewPosts(
                suggestedUserGroupWithLastMedia.userGroup.lastPostCreatedAt,
                suggestedUserGroupWithLastMedia
                        .userGroup
                        .lastViewedPostCreatedAt
        )

        val hasNewStories = hasNewStories(
                suggestedUserGroupWithLastMedia.userGroup.lastMomentCreatedAt,
                suggestedUserGroupWithLastMedia
                        .userGroup
                        .lastViewedMomentCreatedAt
        )

        val data = ChannelAvatarItemContentData(
                channelKey = GroupChannelKey(key = suggestedUserGroupWithLastMedia.userGroup.key),
                channelName = suggestedUserGroupWithLastMedia.userGroup.name,
                channelAvatarLink = suggestedUserGroupWithLastMedia
                        .userGroup.groupImage?.getGroupImageUrl()
        )
        val channelItem = channelAvatarItemMapper.map(data)

        val primaryActions = ExploreSuggestedGroupActionBuilder().buildPrimaryActions(
                ExploreSuggestedGroupActionBuilderData(
                        groupKey = suggestedUserGroupWithLastMedia.userGroup.key,
                        relationType = suggestedUserGroupWithLastMedia.userGroup.relation.type
                )
        )

        return SuggestedGroupHorizontalItemData(
                suggestedUserGroupWithLastMedia = suggestedUserGroupWithLastMedia,
                groupAvatarItem = channelItem,
                hasNewPosts = hasNewPosts,
                hasNewMoments = hasNewStories,
                memberList = memberThumbnailPanelContentBuilder.buildMembersPanelContent(
                        MemberThumbnailPanelContentBuilder.BuilderData(
                                lastMembers = suggestedUserGroupWithLastMedia.userGroup.members.lastMembers,
                                totalMemberCount = suggestedUserGroupWithLastMedia.userGroup.members.size,
                                personalUserKey = userInfoSharedPreferences.userKey.orEmpty()
                        )
                ),
                primaryActions = primaryActions,
                isLoading = false,
                followers = suggestedUserGroupWithLastMedia.userGroup.followers.count
        )
    }

    private fun LegacyGroupImage.getGroupImageUrl(): String? {
        // Without a path prefix no URL can be built, so the avatar gets a null image. Otherwise
        // the smallest file of at least 300 is chosen.
        return this.pathPrefix?.let {
            LegacyGroupMediaFileUtils.findMinimumFitMedia(
                    mediaFiles = this.files,
                    location = it,
                    minHeight = SUGGESTED_USER_PROFILE_IMAGE_MIN_HEIGHT
            )
        }?.url
    }

    /**
     * Only remote actions are run here. Any other action type is ignored.
     */
    override fun executeAction(action: GenericAction<*>) {
        if (action is RemoteAction<*>) {
            executeRemoteAction(action)
        }
    }

    /**
     * The factory chooses the repository from the action. A forced refresh keeps a repeated follow
     * or unfollow from being answered from a cache.
     */
    private fun <PARAM> executeRemoteAction(remoteAction: RemoteAction<PARAM>) {
        val repository =
                suggestedGroupRepositoryFactory.repositoryFor(remoteAction)

        repository.request(key = remoteAction.actionParam, forceApiRequest = true)
                .execute(
                        subscriptionContainer = disposables,
                        onSubscribe = {
                            onActionStart(remoteAction)
                        },
                        onSuccess = {
                            onActionSuccess(remoteAction)
                        },
                        onError = {
                            onActionError(remoteAction)
                        }
                )
    }

    private fun <PARAM> onActionStart(remoteAction: RemoteAction<PARAM>) {
        // Follow and unfollow actions must carry the group key as a String. Any other parameter
        // type makes this cast throw.
        when (remoteAction.actionId) {
            in SUGGESTED_GROUP_FOLLOW_ACTIONS -> {
                val groupKey = remoteAction.actionParam as String
                updateSuggestedGroupLoadingState(
                        groupKey = groupKey,
                        isLoading = true
                )
            }
        }
    }

    /**
     * This clears the spinner only when the follow or unfollow call itself fails. After a success
     * the spinner stays on until the follow-up group request ends.
     */
    private fun <PARAM> onActionError(remoteAction: RemoteAction<PARAM>) {
        when (remoteAction.actionId) {
            in SUGGESTED_GROUP_FOLLOW_ACTIONS -> {
                val groupKey = remoteAction.actionParam as String
                updateSuggestedGroupLoadingState(
                        groupKey = groupKey,
                        isLoading = false
                )
            }
        }
    }

    /**
     * Runs after the follow-up group request succeeds or fails, so the spinner covers both
     * requests and is always cleared at the end.
     */
    private fun <PARAM> onActionAdditionalRequestFinally(remoteAction: RemoteAction<PARAM>) {
        when (remoteAction.actionId) {
            in SUGGESTED_GROUP_FOLLOW_ACTIONS -> {
                val groupKey = remoteAction.actionParam as String
                updateSuggestedGroupLoadingState(
                        groupKey = groupKey,
                        isLoading = false
                )
            }
        }
    }

    /**
     * After following or unfollowing, the group is fetched again with a forced refresh. The
     * follower count and the buttons then come from the server's new relation, not from a local
     * guess.
     */
    private fun <PARAM> onActionSuccess(remoteAction: RemoteAction<PARAM>) {
        when (remoteAction.actionId) {
            in SUGGESTED_GROUP_FOLLOW_ACTIONS -> {
                val groupKey = remoteAction.actionParam as String

                userGroupRepository
                        .request(
                                key = groupKey,
                                forceApiRequest = true
                        )
                        .execute(
                                subscriptionContainer = disposables,
                                onSuccess = { groupView ->
                                    updateFollowersCounter(
                                            suggestedGroupKey = groupKey,
                                            followersCount = groupView.stats.followers.toLong()
                                    )

                                    updateSuggestedGroupActions(
                                            suggestedGroupKey = groupKey,
                                            newPrimaryActions = ExploreSuggestedGroupActionBuilder().buildPrimaryActions(
                                                    ExploreSuggestedGroupActionBuilderData(
                                                            groupKey = groupView.key,
                                                            relationType = groupView.relation.type
                                                    )
                                            )
                                    )

                                    if (remoteAction.actionId == GroupActionId.FOLLOW_GROUP) {
                                        // Only a follow shows a message. An unfollow updates the
                                        // counter and buttons silently.
                                        view?.showFollowedMessage(groupView)
                                    }
                                },
                                `finally` = {
                                    onActionAdditionalRequestFinally(remoteAction)
                                }
                        )
            }
        }
    }

    override fun onGroupClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) {
        // This is worked out before navigating. New posts open the group with the comments sheet,
        // and then the badge is cleared locally so it does not show again on return.
        val hasNewPosts = hasNewPosts(
                        suggestedUserGroupWithLastMedia.userGroup.lastPostCreatedAt,
                        suggestedUserGroupWithLastMedia
                                .userGroup
                                .lastViewedPostCreatedAt
                )

        view?.openUserGroupScreen(
                userGroupView = createUserViewFromUserGroupWithPostDatesMetaViewV1(suggestedUserGroupWithLastMedia.userGroup),
                markAllPostsAsViewed = hasNewPosts
        )

        if (hasNewPosts) {
            view?.updateHasNewPosts(
                    groupKey = suggestedUserGroupWithLastMedia.userGroup.key,
                    hasNewPosts = false
            )
        }
    }

    override fun onGroupMembersClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) {
        view?.openGroupMembersScreen(
                userGroupData = suggestedUserGroupWithLastMedia.userGroup
        )
    }

    /**
     * Converts the suggested-group model to the view model the group screen expects. The image
     * files keep only their name and dimensions, and last media is left null.
     */
    private fun createUserViewFromUserGroupWithPostDatesMetaViewV1(userGroupWithPostDatesMetaViewV1: UserGroupWithPostDatesMetaViewV1): UserGroupView {
        return UserGroupView(
                key = userGroupWithPostDatesMetaViewV1.key,
                ownerKey = userGroupWithPostDatesMetaViewV1.owner,
                isPrivate = userGroupWithPostDatesMetaViewV1.isPrivate,
                name = userGroupWithPostDatesMetaViewV1.name,
                description = userGroupWithPostDatesMetaViewV1.description,
                locationName = userGroupWithPostDatesMetaViewV1.location,
                website = userGroupWithPostDatesMetaViewV1.website,
                settings = userGroupWithPostDatesMetaViewV1.settings,
                groupImage = userGroupWithPostDatesMetaViewV1.groupImage?.let {
                    LegacyProfileImage(
                            link = it.link,
                            mini = it.mini,
                            pathPrefix = it.pathPrefix,
                            files = it.files.map { file -> LegacyProfileMediaFile(file.name, file.dimensions) },
                            colorInfo = it.colorInfo
                    )
                },
                members = userGroupWithPostDatesMetaViewV1.members,
                stats = UserGroupView.Stats(followers = userGroupWithPostDatesMetaViewV1.followers.count.toInt()),
                relation = userGroupWithPostDatesMetaViewV1.relation,
                multichannelKey = null,
                lastMomentCreatedAt = userGroupWithPostDatesMetaViewV1.lastMomentCreatedAt,
                lastViewedMomentCreatedAt = userGroupWithPostDatesMetaViewV1.lastViewedMomentCreatedAt,
                lastPostCreatedAt = userGroupWithPostDatesMetaViewV1.lastPostCreatedAt,
                lastViewedPostCreatedAt = userGroupWithPostDatesMetaViewV1.lastViewedPostCreatedAt,
                joinAction = userGroupWithPostDatesMetaViewV1.joinAction
        )
    }

    companion object {
        /**
         * One page holds 8 groups.
         */
        private const val SUGGESTED_GROUPS_REQUEST_LIMIT = 8
        /**
         * The minimum dimension used to pick a group avatar file.
         */
        private const val SUGGESTED_USER_PROFILE_IMAGE_MIN_HEIGHT = 300

        /**
         * Actions whose parameter is a group key and whose result changes that group's follow
         * state, counter and buttons.
         */
        private val SUGGESTED_GROUP_FOLLOW_ACTIONS = listOf(
                GroupActionId.FOLLOW_GROUP,
                GroupActionId.UNFOLLOW_GROUP
        )
    }

    private fun updateSuggestedGroupActions(
            suggestedGroupKey: String,
            newPrimaryActions: List<GenericAction<*>>
    ) {
        view?.updateSuggestedGroupActions(suggestedGroupKey, newPrimaryActions)
    }

    private fun updateSuggestedGroupLoadingState(groupKey: String, isLoading: Boolean) {
        view?.updateSuggestedGroupLoadingState(
                groupKey = groupKey,
                loading = isLoading
        )
    }

    private fun updateFollowersCounter(suggestedGroupKey: String, followersCount: Long) {
        view?.updateFollowersCounter(
                followersCount = followersCount,
                groupKey = suggestedGroupKey
        )
    }
}
