/*
 * Turns the loaded state of another user's profile into the ordered list of grid items the profile
 * screen shows. create picks one of three layouts from the blocking, ban and deactivation flags.
 * For a visible profile it then branches on privacy and following, and after that on how many
 * posts there are. Action buttons come from three injected action builders: one for private
 * profiles, one for blocked ones and one for the default case. A long post list is handed to the
 * post grid builder.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import com.gartatro.android.adapter_delegates.NoPostsItem
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.actionbuilders.BlockedChannelActionsItem
import com.gartatro.android.app.features.profile.delegates.ProfileImageAndNameItem
import com.gartatro.android.app.features.profile.delegates.ProfileInfoData
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.BlockedForeignProfileInfoItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.CollectionIndicatorItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.PrivateForeignProfileInfoItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.ReversBlockedForeignProfileInfoItem
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.app.story_player_new.mappers.isActiveStory
import com.gartatro.android.app.story_player_new.mappers.toStoryThumbnailData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridData

/**
 * privateProfileActionsBuilder and defaultProfileActionsBuilder both take the profile as a
 * ChannelInfoFacade, but they are separate parameters, so the caller can give the private and
 * default layouts different action sets.
 */
class ForeignProfileContentBuilder(
    private val postGridBuilder: PostGridContentBuilder,
    private val privateProfileActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>,
    private val blockedProfileActionsBuilder: GenericActionsBuilder<BlockedChannelActionsItem>,
    private val defaultProfileActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>,
    private val tagClickUseCase: TagClickUseCase
) : GenericContentBuilder<ForeignProfileContentData, FlexGridItem> {

    /**
     * Branch order matters: direct blocking is checked first, so a profile that is both directly
     * blocked and banned still gets the blocked layout. A null blockingInfo counts as neither kind
     * of blocking. Each call builds a new list, and every branch starts it with a
     * ProfileImageAndNameItem whose label falls back to the name when fullName is null.
     */
    override fun create(data: ForeignProfileContentData): List<FlexGridItem> {
        val isDirectBlocking = data.foreignProfileData.blockingInfo?.isDirectBlocking ?: false
        val isReverseBlocking = data.foreignProfileData.blockingInfo?.isReverseBlocking ?: false
        val isBanned = data.foreignProfileData.basicData.isBanned
        val isDeactivated = data.foreignProfileData.basicData.isDeactivated

        val items = mutableListOf<FlexGridItem>()

        if (isDirectBlocking) {
            items.add(
                ProfileImageAndNameItem(
                    channelKey = data.foreignProfileData.channelKey,
                    name = data.foreignProfileData.name,
                    label = data.foreignProfileData.basicData.fullName
                        ?: data.foreignProfileData.name,
                    imageUrl = data.foreignProfileData.imageUrl,
                )
            )
            // Only the fields the blocked-profile actions need are copied here. isPrivate is read
            // from foreignProfileData.isPrivate here, while the visible branch reads
            // basicData.isPrivate.
            val channelInfoItem = BlockedChannelActionsItem(
                channelKey = data.foreignProfileData.channelKey,
                description = data.foreignProfileData.description,
                imageUrl = data.foreignProfileData.imageUrl,
                isPrivate = data.foreignProfileData.isPrivate,
                name = data.foreignProfileData.name,
                isFavorite = data.foreignProfileData.isFavorite,
                isOnline = data.foreignProfileData.isOnline
            )
            val primaryActions =
                blockedProfileActionsBuilder.buildPrimaryActions(
                    channelInfoItem
                )
            // A directly blocked profile shows only the header and this action item, with no info,
            // map or posts.
            items.add(BlockedForeignProfileInfoItem(primaryActions))
        } else if (!isReverseBlocking && !isBanned && !isDeactivated) {
            items.add(
                ProfileImageAndNameItem(
                    channelKey = data.foreignProfileData.channelKey,
                    name = data.foreignProfileData.name,
                    label = data.foreignProfileData.basicData.fullName
                        ?: data.foreignProfileData.name,
                    imageUrl = data.foreignProfileData.imageUrl,
                )
            )

            val isPrivate = data.foreignProfileData.basicData.isPrivate
            // Without following info the profile is shown as if followed
            val isFollowing = data.foreignProfileData.followingInfo?.isFollowing ?: true

            // Example: isPrivate true with isFollowing false gives only the header and a
            // PrivateForeignProfileInfoItem. isPrivate false, or a followed private profile, goes
            // on to the full layout.
            if (isPrivate && !isFollowing) {
                val primaryActions =
                    privateProfileActionsBuilder.buildPrimaryActions(
                        data.foreignProfileData
                    )

                items.add(
                    PrivateForeignProfileInfoItem(
                        isFollowRequested = data.foreignProfileData.isRequested,
                        primaryActions = primaryActions
                    )
                )

            } else {

                // Full layout order: info item, optional collection indicator, map and story item,
                // then the posts section.
                items.add(buildProfileInfoItem(data.foreignProfileData))

                // The collection indicator appears only when a collection name was supplied;
                // ForeignProfileContentData defaults it to null.
                data.collectionName?.let { collectionName ->
                    items.add(CollectionIndicatorItem(collectionName))
                }

                // A story thumbnail is passed only when the channel story is active; a missing or
                // inactive story gives null.
                items.add(
                    ProfileMapAndStoryItem(
                        data.geoPosts,
                        false,
                        data.mapRenderer,
                        data.channelStoryItem
                            ?.takeIf { it.isActiveStory() }
                            ?.toStoryThumbnailData(),
                    )
                )

                // Example: 10 posts exceed MIN_POST_COUNT_FOR_GRID (9), so they go through the
                // grid builder together with the loadMore callback. Nine posts or fewer become
                // individual feed items, and loadMore is not used for them.
                if (data.posts.isNotEmpty()) {
                    if (data.posts.size > MIN_POST_COUNT_FOR_GRID) {
                        items.addAll(
                            postGridBuilder.create(
                                PostGridData(
                                    data.posts,
                                    data.loadMore
                                )
                            )
                        )
                    } else {
                        items.addAll(data.posts.map {
                            // These feed items show the group name but no follow button.
                            GartatroPostItem(it, allowGroupName = true, allowFollowButton = false)
                        })
                    }

                } else {
                    // An empty post list still gets a placeholder item, so the posts section
                    // always has at least one entry.
                    items.add(NoPostsItem())
                }

            }
        } else {
            // Reverse-blocked, banned and deactivated profiles all end up here with the same
            // layout: a header that keeps the name and label but not the real channel key or
            // image, followed by a single ReversBlockedForeignProfileInfoItem.
            items.add(
                ProfileImageAndNameItem(
                    channelKey = UserChannelKey(""),
                    name = data.foreignProfileData.name,
                    label = data.foreignProfileData.basicData.fullName
                        ?: data.foreignProfileData.name,
                    imageUrl = null
                )
            )
            items.add(ReversBlockedForeignProfileInfoItem())
        }
        return items
    }

    /**
     * Builds the info item for the full layout, with actions from the default builder. The
     * following count adds followed users, hashtags and user groups, so following 5, hashtags 2
     * and groups 1 gives 8. The groups count uses joined groups only.
     */
    private fun buildProfileInfoItem(foreignProfileData: ForeignProfileData): ProfileInfoItem {
        val primaryActions = defaultProfileActionsBuilder.buildPrimaryActions(
            foreignProfileData
        )

        val profileInfoData = with(foreignProfileData) {
            ProfileInfoData(
                key = basicData.key,
                description = basicData.about,
                location = basicData.location,
                website = basicData.website,
                followersCount = socialData.followers,
                followingCount = socialData.following +
                        socialData.followedHashtags + socialData.followedUserGroups,
                groupsCount = socialData.joinedUserGroups
            )
        }

        val profileInfoItem = ProfileInfoItem(
            profileData = profileInfoData,
            primaryActions = primaryActions,
            tagClickUseCase = tagClickUseCase
        )

        return profileInfoItem
    }

    companion object {
        /**
         * Lists with more posts than this use the grid. At this count or fewer, posts are listed
         * as feed items.
         */
        private const val MIN_POST_COUNT_FOR_GRID = 9
    }
}
