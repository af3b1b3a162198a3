/*
 * Contract for ranking preload priorities of media grouped into lines by id: register and remove
 * lines, select media, and reset.
 */
package com.gartatro.video_player.impl.helpers.download_helper

interface DefaultRecyclerViewItemPriorityHandler {

    fun addMediaLine(
        id: String,
        mediaDataList: List<MediaPriorityHandlerData>
    )

    fun removeMediaLine(
        id: String
    )

    fun onMediaSelected(
        id: String,
        mediaId: String
    )

    fun destroy()
}
