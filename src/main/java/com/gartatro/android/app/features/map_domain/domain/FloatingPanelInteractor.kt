/*
 * Defines what the floating map panel can do. It refreshes active channels and observes them
 * together with their holder and pager states. It loads further pages of recent posts and observes
 * them, and it follows or unfollows channels and groups by key. Observations are returned as
 * Flows, while refreshing and paging suspend.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState

import kotlinx.coroutines.flow.Flow

interface FloatingPanelInteractor {
    suspend fun refreshActiveChannels()

    suspend fun loadNextPageOfPosts()

    /**
     * The element type is nullable, so collectors must handle a null change.
     */
    fun observePostsSourceChanged(): Flow<PostsSourceChangedData?>

    fun observeLastPosts(): Flow<List<GartatroPost>>

    fun observeActiveChannels(): Flow<List<ActiveChannelResultItem>>

    /**
     * Holder states can also be null here, so collectors need a null branch.
     */
    fun observeActiveChannelsState(): Flow<DataHolderState<ActiveChannelDataChange>?>

    fun observeActiveChannelPagerState(): Flow<DataPagerState>

    fun attachDelegateToStore(delegate: GartatroPostFeedItemPresenterDelegate)

    fun followChannel(channelKey: String, channelName: String)

    fun unfollowChannel(channelKey: String)

    fun followGroup(groupKey: String, groupName: String)

    fun unfollowGroup(groupKey: String)
}
