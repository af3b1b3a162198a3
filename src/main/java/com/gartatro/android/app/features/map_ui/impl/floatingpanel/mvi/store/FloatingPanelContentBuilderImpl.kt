/*
 * Builds the floating panel's grid content: an optional carousel of active channels, followed by
 * one item for each post. The carousel is added only when the post filter is ALL and there are
 * enough channels. Its channels are mapped to panel items, capped in number, and separated by dark
 * dividers.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.gartatro.android.adapter_delegates.DividerVerticalItemDark
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelActiveChannelItem
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelCarouselActiveChannelsItem
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.insertSeparators
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem

import javax.inject.Inject

class FloatingPanelContentBuilderImpl @Inject constructor() : FloatingPanelContentBuilder {

    override fun create(
        channels: List<ActiveChannelResultItem>,
        posts: List<GartatroPost>,
        filters: MapFilterData
    ): List<FlexGridItem> = buildList {
        // The carousel needs at least MINIMUM_CHANNELS_LIMIT (6) channels and the ALL post filter.
        // With 5 channels, or with any other filter, only posts are added.
        if (channels.isNotEmpty() && channels.size >= MINIMUM_CHANNELS_LIMIT && filters.userPostFilter == UserPostFilter.ALL) {
            // With 12 channels, the first 9 are shown and showSeeAll is true. With exactly 9, all
            // are shown and showSeeAll is false.
            val isExceedingSeeAllLimit = channels.size > SEE_ALL_LIMIT
            add(
                FloatingPanelCarouselActiveChannelsItem(
                    channelItemsList = channels.take(SEE_ALL_LIMIT).map {
                        it.toFloatingPanelActiveChannelItem()
                    }.insertSeparators(DividerVerticalItemDark()),
                    showSeeAll = isExceedingSeeAllLimit
                )
            )
        }
        // Posts keep their input order and are added whether or not the carousel is; the two true
        // flags are the same for every post.
        addAll(posts.map { GartatroPostItem(it, true, true) })
    }

    private fun ActiveChannelResultItem.toFloatingPanelActiveChannelItem(): FloatingPanelActiveChannelItem {
        return FloatingPanelActiveChannelItem(
            channelKey = channelKey,
            type = when (type) {
                ActiveChannelResultItem.ChannelType.CHANNEL -> FloatingPanelActiveChannelItem.ChannelType.CHANNEL
                ActiveChannelResultItem.ChannelType.GROUP -> FloatingPanelActiveChannelItem.ChannelType.GROUP
            },
            channelName = channelName,
            avatarUrl = avatarUrl,
            followersCount = followersCount,
            isFollowing = isFollowing,
            state = when {
                hasStories -> FloatingPanelActiveChannelItem.ChannelItemState.HAS_STORIES
                hasPosts -> FloatingPanelActiveChannelItem.ChannelItemState.HAS_POSTS
                else -> null
            }
        )
    }

    companion object {
        private const val SEE_ALL_LIMIT = 9
        private const val MINIMUM_CHANNELS_LIMIT = 6
    }
}
