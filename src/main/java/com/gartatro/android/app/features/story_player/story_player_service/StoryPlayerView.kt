/*
 * Surfaces a screen hands to the player: a TextureView for video, and image views for the current,
 * next and previous moments.
 */
package com.gartatro.android.app.features.story_player.story_player_service

import android.view.TextureView

import androidx.appcompat.widget.AppCompatImageView

interface StoryPlayerView {

    val videoSurface: TextureView

    val imageSurface: AppCompatImageView

    val nextPreviewImageSurface: AppCompatImageView

    val previousPreviewImageSurface: AppCompatImageView
}
