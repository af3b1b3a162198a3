/*
 * Supplies the video player component from its holder; the fragment gets its player wrapper and
 * network download helper from it.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder

internal object ChannelsFragmentVideoPlayerApiProvider : () -> VideoPlayerApi {

    override fun invoke() = VideoPlayerComponentHolder.get()
}
