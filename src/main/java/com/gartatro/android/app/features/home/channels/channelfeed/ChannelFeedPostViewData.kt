/*
 * Bundles the posts to render with the key of the feed they appear in.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost

data class ChannelFeedPostViewData(
    val postViews: List<GartatroPost>,
    val currentFeed: ChannelKey
)
