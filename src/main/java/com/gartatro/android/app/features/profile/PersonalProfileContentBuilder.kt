/*
 * Turns personal profile data into the ordered list of FlexGridItem rows shown on the owner's
 * profile screen. create appends a fixed header sequence: avatar and name, info with actions,
 * story history button, map with story, and category tabs. It then adds the posts for the selected
 * category, and finally a tab-panel anchor when no loadMore callback is given. addPosts chooses
 * one of three shapes for the post rows according to their count, and errors map to a default
 * error list.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.app.R
import com.gartatro.android.app.features.actionbuilders.PersonalProfileActionsBuilderModel
import com.gartatro.android.app.features.profile.delegates.NoBookmarkedPostsItem
import com.gartatro.android.app.features.profile.delegates.NoLikedPostsItem
import com.gartatro.android.app.features.profile.delegates.NoPersonalPostItem
import com.gartatro.android.app.features.profile.delegates.OwnImageAndNameItem
import com.gartatro.android.app.features.profile.delegates.ProfileInfoData
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryItem
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonItem
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.postfilters.ProfileCategory
import com.gartatro.android.app.features.profile.postfilters.ProfileCategoryItem
import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.app.story_player_new.mappers.isActiveStory
import com.gartatro.android.app.story_player_new.mappers.toStoryThumbnailData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.story_view.StoryAddViewData
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridData
import com.gartatro.android.content_managers.createDefaultErrorContent

/**
 * Holds no state besides its three collaborators, so create can run on every data change and each
 * call builds a fresh list.
 */
class PersonalProfileContentBuilder(
    private val postGridBuilder: PostGridContentBuilder,
    private val profileInfoActionBuilder: GenericActionsBuilder<PersonalProfileActionsBuilderModel>,
    private val tagClickUseCase: TagClickUseCase
) : GenericContentBuilder<PersonalProfileContentData, FlexGridItem> {

    companion object {
        /**
         * Threshold for switching to the grid. The comparison is strictly greater, so 9 posts
         * still render as full items while 10 become a grid.
         */
        private const val MIN_POST_COUNT_FOR_GRID = 9
    }

    override fun create(data: PersonalProfileContentData): List<FlexGridItem> {
        return ArrayList<FlexGridItem>().apply {
            // The label prefers fullName from basicData and falls back to the profile name only
            // when fullName is null; an empty fullName is kept as is.
            add(
                OwnImageAndNameItem(
                    channelKey = data.personalProfileData.channelKey,
                    label = data.personalProfileData.basicData.fullName
                        ?: data.personalProfileData.name,
                    imageUrl = data.personalProfileData.imageUrl
                )
            )
            add(buildInfoItem(data.personalProfileData))
            add(StoryHistoryButtonItem())
            // isOwner is always true here. The story thumbnail is set only when a story item
            // exists and isActiveStory holds, otherwise it is null. The add-story avatar reuses
            // the header's channel key and image.
            add(
                ProfileMapAndStoryItem(
                    mapPosts = data.geoPosts,
                    isOwner = true,
                    mapRenderer = data.mapRenderer,
                    storyThumbnailData = data.channelStoryItem
                        ?.takeIf { it.isActiveStory() }
                        ?.toStoryThumbnailData(),
                    storyAddData = StoryAddViewData(
                        authorChannelAvatarItem = RegularChannelAvatarItem(
                            channelKey = data.personalProfileData.channelKey,
                            imageUrl = data.personalProfileData.imageUrl
                        )
                    )
                )
            )
            // Every ProfileCategory value is offered as a tab in enum declaration order, with the
            // selected one passed alongside.
            add(
                ProfileCategoryItem(
                    categories = ProfileCategory.values().toList(),
                    profileCategory = data.selectedPostsCategory
                )
            )
            // loadMore reaches only the grid path. With nine or fewer posts it is not used by the
            // rows, though it still decides whether the anchor below is added.
            addPosts(this, data, data.selectedPostsCategory, data.loadMore)
            // The anchor divider uses a fixed id and the bind callback from data. It is added only
            // when loadMore is null, so while a further page can be requested the list ends with
            // the posts instead.
            if (data.loadMore == null) {
                add(
                    DividerItem(
                        layoutResId = R.layout.bottom_tab_placeholder,
                        id = "MAIN_TABS_PANEL_ANCHOR_KEY",
                        onBindAction = data.onTabsAnchorItemBindAction
                    )
                )
            }
        }
    }

    /**
     * Shows a placeholder item when there are no posts, a post grid when there are more than
     * [MIN_POST_COUNT_FOR_GRID] posts, and full post items otherwise.
     */
    private fun addPosts(
        items: ArrayList<FlexGridItem>,
        data: PersonalProfileContentData,
        selectedPostsCategory: ProfileCategory,
        loadMore: (() -> Unit)? = null
    ) {
        // An empty list shows a placeholder for the category. Any category other than SAVED, LIKED
        // and ALL_POSTS adds nothing, so the list ends at the category tabs.
        if (data.posts.isEmpty()) {
            when (selectedPostsCategory) {
                ProfileCategory.SAVED -> items.add(NoBookmarkedPostsItem())
                ProfileCategory.LIKED -> items.add(NoLikedPostsItem())
                ProfileCategory.ALL_POSTS -> items.add(NoPersonalPostItem())
                else -> {
                    // Do nothing
                }
            }

        } else if (data.posts.size > MIN_POST_COUNT_FOR_GRID) {
            items += postGridBuilder.create(
                PostGridData(
                    posts = data.posts,
                    loadMore = loadMore
                )
            )
        } else {
            // Each post becomes one full item with the group name allowed. The follow button is
            // enabled only for LIKED and SAVED and disabled for ALL_POSTS.
            items += data.posts.map {
                GartatroPostItem(
                    gartatroPost = it,
                    allowGroupName = true,
                    allowFollowButton =
                    listOf(ProfileCategory.LIKED, ProfileCategory.SAVED)
                        .contains(selectedPostsCategory)
                )
            }
        }
    }

    private fun buildInfoItem(personalProfileData: PersonalProfileDataV1): ProfileInfoItem {
        // Primary actions are built from the basicData key alone, not from the whole profile.
        val actions = profileInfoActionBuilder.buildPrimaryActions(
            PersonalProfileActionsBuilderModel(personalProfileData.basicData.key)
        )
        // followingCount adds three counters: for example, following 10, followedHashtags 3 and
        // followedUserGroups 2 give 15. groupsCount adds joined and private joined groups.
        val profileInfoData =  ProfileInfoData(
            key = personalProfileData.basicData.key,
            description = personalProfileData.basicData.about,
            location = personalProfileData.basicData.location,
            website = personalProfileData.basicData.website,
            followersCount = personalProfileData.socialData.followers,
            followingCount = personalProfileData.socialData.following +
                    personalProfileData.socialData.followedHashtags +
                    personalProfileData.socialData.followedUserGroups,
            groupsCount = personalProfileData.socialData.joinedUserGroups +
                    personalProfileData.socialData.joinedPrivateUserGroups
        )
        return ProfileInfoItem(profileInfoData, actions, tagClickUseCase)
    }

    /**
     * No custom handling: any throwable yields the shared default error rows.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> {
        return createDefaultErrorContent(throwable)
    }
}
