/*
 * Models the player's lifecycle as a closed set of states, each carrying the media uri it
 * concerns. Only Playing and Buffering also carry a playback position.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import com.gartatro.android.domain.media_processor.domain.model.MediaUri

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class VideoPlayerManagerState(
    open val uri: MediaUri,
) {
    data class Idle(
        override val uri: MediaUri,
    ) : VideoPlayerManagerState(uri)

    data class Preparing(
        override val uri: MediaUri,
    ) : VideoPlayerManagerState(uri)

    data class Playing(
        override val uri: MediaUri,
        val position: Long,
    ) : VideoPlayerManagerState(uri)

    data class Buffering(
        override val uri: MediaUri,
        val position: Long,
    ) : VideoPlayerManagerState(uri)

    data class Paused(
        override val uri: MediaUri,
    ) : VideoPlayerManagerState(uri)

    data class Ended(
        override val uri: MediaUri,
    ) : VideoPlayerManagerState(uri)
}
