/*
 * Inputs the host must supply before the component can be built: an Android Context and a video
 * player that renders to a TextureView.
 */
package com.gartatro.android.app.features.story_player.story_player_service

import android.content.Context
import android.view.TextureView

import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.video_player.VideoPlayer

interface StoryPlayerServiceDependencies : LazyFeatureDependencies {

    val context: Context

    val simpleExoPlayerWrapper: VideoPlayer<TextureView>
}
