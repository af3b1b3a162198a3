/*
 * Holds the inputs for ChannelBarContentBuilder. A null loadMore, the default, means no loading
 * row is appended.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

data class ChannelBarContentData(
        internal val followedChannels: List<ChannelFeedModel>,
        internal val suggestedChannels: List<ChannelFeedModel>,
        internal val selectedChannelKey: ChannelKey?,
        internal val channelTypeFilter: ChannelsFilter,
        internal val loadMore: (() -> Unit)? = null
)
