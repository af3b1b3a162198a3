/*
 * Contract for keeping videos tied to list items. Entries can be looked up and played by item id
 * or by video id, with an optional start time, and their playback state can be saved.
 */
package com.gartatro.video_player.impl.helpers

import com.gartatro.video_player.impl.data.MediaEntity

interface RecyclerViewVideoHandler {

    /**
     * vararg lets one item register several media entities at once.
     */
    fun addVideo(videoItemId: String, vararg mediaEntity: MediaEntity)

    fun removeVideo(videoItemId: String)

    fun playVideoByItemId(videoItemId: String, time: Long? = null)

    fun getVideoByItemId(videoItemId: String): MediaEntityChainElementData?

    fun playVideoByVideoId(videoId: String, time: Long? = null)

    fun getVideoByVideoId(videoId: String): MediaEntityChainElementData?

    fun saveVideoStateByVideoId(videoId: String, videoState: VideoState)

    fun destroy()

}
