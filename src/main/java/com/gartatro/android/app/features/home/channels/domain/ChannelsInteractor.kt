/*
 * Contract for the channel list screen's data: a stream of channel results, a "has new posts or
 * stories" flag, paging, refresh and local edits to loaded channels.
 */
package com.gartatro.android.app.features.home.channels.domain

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface ChannelsInteractor : Disposable {

    fun observeChannelItems(): Observable<ChannelResult>

    fun observeHasNewPostsOrStories(): Observable<Boolean>

    /**
     * With the default false, the reload is published without asking the view to scroll to the
     * default channel.
     */
    fun refresh(scrollToDefaultChannel: Boolean = false)

    fun loadMore()

    fun hasMore(): Boolean

    fun notifyPostSeen()

    fun removeChannel(channelKeyValue: String)

    fun updateChannelName(channelKey: ChannelKey, name: String)

    fun updateChannelFavoriteStatus(channelKey: ChannelKey, favorite: Boolean)
}
