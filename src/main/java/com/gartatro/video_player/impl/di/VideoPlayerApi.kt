/*
 * Declares what the video player feature exposes: two player wrappers typed by their texture view
 * class, and a network download helper.
 */
package com.gartatro.video_player.impl.di

import android.view.TextureView

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

interface VideoPlayerApi : LazyFeatureAPI {
    /**
     * Served by a build on the AutoFitTextureView builder, repeated on each call.
     */
    fun getTextureViewSimpleExoPlayerWrapper(): VideoPlayer<AutoFitTextureView>
    fun getSimpleExoPlayerWrapper(): VideoPlayer<TextureView>
    fun getNetworkDownloadHelper(): NetworkDownloadHelper
}
