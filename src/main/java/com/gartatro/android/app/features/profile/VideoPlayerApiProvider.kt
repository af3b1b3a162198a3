/*
 * Supplies the video player API as a no-argument function by reading VideoPlayerComponentHolder on
 * each call.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder

internal object VideoPlayerApiProvider: (() -> VideoPlayerApi) {

    override operator fun invoke() = VideoPlayerComponentHolder.get()
}
