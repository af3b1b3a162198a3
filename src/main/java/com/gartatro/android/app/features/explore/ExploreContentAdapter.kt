/*
 * Builds the explore screen's adapter over FlexGridItem lists from a fixed set of delegates, one
 * for each kind of item the explore content builder emits: headers, dividers, loading and empty
 * states, story thumbnails, group, channel and video carousels, hashtag carousels, post grids and
 * single post feed items. The same viewEventDelegate goes to every delegate that takes one, so
 * their events reach one handler. The header, divider, loading, no-connection and no-posts
 * delegates get none. The mediaConnector goes only to the post feed item delegate, and the spread
 * operator inlines the array from createPostGridAdapterDelegates among the others.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.adapter_delegates.SectionHeaderAdapterDelegate
import com.gartatro.android.adapter_delegates.posts.createPostGridAdapterDelegates
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.explore.delegates.CategoriesPlaceholderAdapterDelegate
import com.gartatro.android.app.features.explore.delegates.TrendingHashtagPostCarouselAdapterDelegate
import com.gartatro.android.app.features.explore.popularvideos.PopularVideosAdapterDelegate
import com.gartatro.android.app.features.explore.suggestedchannels.SuggestedChannelsAdapterDelegate
import com.gartatro.android.app.features.explore.suggestedgroups.SuggestedGroupsAdapterDelegate
import com.gartatro.android.app.features.moment.MomentThumbnailsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

class ExploreContentAdapter(
    viewEventDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    CategoriesPlaceholderAdapterDelegate(viewEventDelegate),
    MomentThumbnailsAdapterDelegate(viewEventDelegate),
    SectionHeaderAdapterDelegate(),
    SuggestedChannelsAdapterDelegate(viewEventDelegate),
    DividerAdapterDelegate(),
    LoadingItemAdapterDelegate(),
    *createPostGridAdapterDelegates(viewEventDelegate),
    TrendingHashtagPostCarouselAdapterDelegate(viewEventDelegate),
    SuggestedGroupsAdapterDelegate(viewEventDelegate),
    PopularVideosAdapterDelegate(viewEventDelegate),
    NoConnectionAdapterDelegate(),
    NoPostsAdapterDelegate(),
    GartatroPostFeedItemAdapterDelegate(
        viewEventDelegate = viewEventDelegate,
        mediaConnector = mediaConnector
    )
)
