/*
 * Models the player states as a closed set, so a when over them can be exhaustive. Each state is
 * tied to the media URI it concerns, and only Playing and Buffering also carry a playback
 * position.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import com.gartatro.android.domain.media_processor.domain.model.MediaUri

sealed class VideoPlayerManagerState(open val uri: MediaUri) {
    data class Idle(override val uri: MediaUri) : VideoPlayerManagerState(uri)
    data class Preparing(override val uri: MediaUri) : VideoPlayerManagerState(uri)
    data class Playing(override val uri: MediaUri, val position: Long) : VideoPlayerManagerState(uri)
    data class Buffering(override val uri: MediaUri, val position: Long) : VideoPlayerManagerState(uri)
    data class Paused(override val uri: MediaUri) : VideoPlayerManagerState(uri)
    data class Ended(override val uri: MediaUri) : VideoPlayerManagerState(uri)
}
