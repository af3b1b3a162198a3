/*
 * Model for StoryAddView; a null avatar item hides the avatar.
 */
package com.gartatro.android.common_views.story_view

import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem

data class StoryAddViewData(
    val authorChannelAvatarItem: ChannelAvatarItem? = null
)
