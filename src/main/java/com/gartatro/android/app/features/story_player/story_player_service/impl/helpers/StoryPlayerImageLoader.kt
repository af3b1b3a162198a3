/*
 * Contract for drawing a moment's image into an image view: set the view first, then loadImage
 * shows the media, optionally with a preview, and reports the outcome through callbacks.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.helpers

import androidx.appcompat.widget.AppCompatImageView
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia

interface StoryPlayerImageLoader {

    fun setSurfaceView(imageSurface: AppCompatImageView?)
    fun loadImage(
        momentMedia: MomentMedia,
        momentPreviewMedia: MomentMedia? = null,
        onLoadSuccess: (() -> Unit)? = null,
        onLoadFailed: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    )
}
