/*
 * Pairs a list item id with its media and mutable playback state.
 */
package com.gartatro.video_player.impl.helpers

import com.gartatro.video_player.impl.data.MediaEntity

data class MediaEntityChainElementData(
    val itemId: String,
    val mediaEntity: MediaEntity,
    var videoState: VideoState = VideoState(),
)
