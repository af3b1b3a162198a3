/*
 * Input for SuggestedChannelsContentBuilder; a null loadMoreChannels means no loading row.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

data class SuggestedChannelsContentData(
    val channels: List<SuggestedChannelViewItem>,
    val loadMoreChannels: (() -> Unit)?
)
