/*
 * Builds a StoryPlayer around a VideoPlayer that renders into a TextureView.
 */
package com.gartatro.android.app.features.story_player.story_player_service

import android.view.TextureView

import com.gartatro.video_player.VideoPlayer

interface StoryPlayerFactory {
    fun create(videoPlayer: VideoPlayer<TextureView>): StoryPlayer
}
