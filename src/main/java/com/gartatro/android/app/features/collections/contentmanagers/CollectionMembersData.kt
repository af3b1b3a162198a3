/*
 * Input for building member panel items: recent channels, total channel count, and a badge flag.
 */
package com.gartatro.android.app.features.collections.contentmanagers

import com.gartatro.android.app.common_models.collections.SimpleChannelView

data class CollectionMembersData(
    val lastChannels: List<SimpleChannelView>,
    val channelCount: Int,
    val showBadge: Boolean = false
)
