package com.gartatro.android.app.features.collections.mappers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

/**
 * Collection channel data that [CollectionChannelMapper] maps into grid items for the UI.
 */
data class CollectionChannelData(
    val channelKey: ChannelKey,
    val channelName: String,
    val imageUrl: String? = null,
    val channelFullName: String? = null,
    val actions: List<GenericAction<*>> = emptyList(),
    val hasNewMoments: Boolean = false,
    val hasNewPosts: Boolean = false,
    val isProgressVisible: Boolean = false,
    val members: List<MembersPanelItem> = emptyList()
)
