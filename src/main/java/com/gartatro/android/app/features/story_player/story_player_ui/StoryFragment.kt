/*
 * Base for story screens backed by a view binding: it declares playback hooks and two mutable
 * collaborators that whoever creates the fragment assigns after construction.
 */
package com.gartatro.android.app.features.story_player.story_player_ui

import android.view.TextureView

import androidx.viewbinding.ViewBinding

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.video_player.VideoPlayer

abstract class StoryFragment<T : ViewBinding> : GartatroViewBindingFragment<T>() {

    abstract fun restartMoments()

    abstract fun pause()

    abstract fun resume()

    /**
     * These are abstract vars so a factory can set them inside apply, as StoryFragmentFactoryImpl
     * does.
     */
    abstract var viewEventDelegate: ViewEventDelegate?
    abstract var videoPlayer: VideoPlayer<TextureView>
}
