/*
 * Public API of the lazily built feature, which offers a single StoryPlayerFactory.
 */
package com.gartatro.android.app.features.story_player.story_player_service

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface StoryPlayerServiceApi : LazyFeatureAPI {

    val storyPlayerFactory: StoryPlayerFactory
}
