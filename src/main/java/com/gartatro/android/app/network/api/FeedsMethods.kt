/*
 * Each constant holds the exact wire name of a generic RPC, in Service.Method.Version form;
 * changing a string changes which server method is called.
 */
package com.gartatro.android.app.network.api

import com.gartatro.android.app.common_models.rpc.RPCMethod

enum class FeedsMethods(override val methodName: String): RPCMethod {
    GET_FEED_REGULAR("Feeds.GetRegularFeed.V2"),
    GET_SUGGESTED_CHANNELS("Channels.GetSuggestedChannels.V1"),
    VIEW_REGULAR_CHANNEL_FEED("Feeds.ViewRegularChannelFeed.V1"),
    GET_CHANNELS_STORY("Channels.GetStory.V2"),
    GET_MOMENT_FEED_V4("Feeds.GetMomentFeed.V4")
}
