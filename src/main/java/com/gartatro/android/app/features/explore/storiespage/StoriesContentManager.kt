/*
 * Turns loaded trending StoryItem values into the flat grid item list the stories screen displays,
 * and also provides a fixed one-item list for the connection error state. Each story becomes a
 * MapMomentItem of the TRENDING type. Its ids and user id all hold the channel key, which is what
 * StoriesActivity matches on when it flips viewed state.
 */
package com.gartatro.android.app.features.explore.storiespage

import com.gartatro.android.adapter_delegates.DividerItemTransparent16
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.adapter_delegates.NoPostsItem
import com.gartatro.android.app.common.vieweventdelegates.ForeignChannelStoryType
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.features.mapcontent.delegates.MapMomentItem
import com.gartatro.android.app.features.mapcontent.delegates.MomentItemData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentThumbnailUserInfoData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.story_view.UserInfo

object StoriesContentManager {

    val errorContent: List<NoConnectionItem> = listOf(
        NoConnectionItem()
    )

    /**
     * Three stories with a load-more callback give five items: the divider, three moments and a
     * loading item. Without the callback the loading item is left out. With no stories the result
     * is the divider followed by NoPostsItem, and the callback is ignored.
     */
    fun buildStoriesContent(
        trendingStories: List<StoryItem> = emptyList(),
        loadMoreAllStories: (() -> Unit)? = null
    ): List<FlexGridItem> {
        return mutableListOf<FlexGridItem>().apply {
            add(DividerItemTransparent16())

            if (trendingStories.isNotEmpty()) {
                addAll(
                    trendingStories
                        .mapNotNull { it.toMomentItemData() }
                        .map { MapMomentItem(it, ForeignChannelStoryType.TRENDING) }
                )

                // Added only when a callback was passed; the LoadingItem holds that callback.
                addNotNull(
                    loadMoreAllStories?.let { LoadingItem(it) }
                )
            } else {
                add(NoPostsItem())
            }
        }


    }

    private fun StoryItem.toMomentItemData(): MomentItemData? {
        // storyId, momentId and userInfo.userId all hold the channel key.
        // StoriesActivity.updateMoment finds items by that id.
        return MomentItemData(
            storyId = channelKey.value,
            momentId = channelKey.value,
            imageEntity = storyThumbnailData.lastMomentImageEntity.toImageEntity(),
            isViewed = storyThumbnailData.isViewed,
            userInfo = storyThumbnailData.lastMomentUserInfo.toUserInfo(channelKey.value),
        )
    }

    /**
     * The avatar comes from the first image's url and is null when the image list is null or
     * empty.
     */
    private fun MomentThumbnailUserInfoData.toUserInfo(channelKey: String): UserInfo {
        return UserInfo(
            userId = channelKey,
            userAvatarUrl = userImages?.firstOrNull()?.url,
            name = username,
            isFavorite = isFavorite
        )
    }


    /**
     * Missing dimensions become 0 by 0. Dimensions takes its arguments by position, height first
     * and then width.
     */
    private fun GartatroImage.toImageEntity(): ImageEntity {
        return ImageEntity(
            url = url,
            dimensions = Dimensions(dimensions?.height ?: 0, dimensions?.width ?: 0)
        )
    }

}
