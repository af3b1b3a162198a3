/*
 * Declares how a moment channel view, in either its MomentChannelView or MomentChannelViewV2 form,
 * becomes a StoryItem for the story player.
 */
package com.gartatro.android.app.story_player_new.mappers

import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.posts.MomentChannelViewV2
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

interface MomentChannelViewToStoryItemMapper {
    fun map(momentChannelView: MomentChannelView): StoryItem

    fun map(momentChannelView: MomentChannelViewV2): StoryItem
}
