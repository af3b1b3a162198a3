package com.gartatro.android.app.features.collections.mappers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

/**
 * Collection channel data that [CollectionChannelMapper2] maps into grid items for the UI.
 */
data class CollectionChannelData2(
    val channelKey: ChannelKey,
    val channelName: String,
    val imageUrl: String? = null,
    val channelFullName: String? = null,
    val commands: List<Command<out CommandContract>>,
    val hasNewMoments: Boolean = false,
    val hasNewPosts: Boolean = false,
    val isProgressVisible: Boolean = false,
    val members: List<MembersPanelItem> = emptyList(),
)
