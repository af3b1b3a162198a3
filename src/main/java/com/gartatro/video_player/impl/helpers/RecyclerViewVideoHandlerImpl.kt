/*
 * Keeps a video player's playlist in step with the items of a paged list, where each item owns one
 * or more media entries. addVideo appends media to the player and to mediaEntityMap together, so a
 * media's position in the map is its index in the player; removal, playback and seeking all rely
 * on that match. Each add, removal and selection is also forwarded to the priority handler, and
 * latestVideoIndex keeps the last index sought as a fallback.
 */
package com.gartatro.video_player.impl.helpers

import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.helpers.download_helper.DefaultRecyclerViewItemPriorityHandler
import com.gartatro.video_player.impl.helpers.download_helper.MediaPriorityHandlerData

import timber.log.Timber
import kotlin.math.min

internal class RecyclerViewVideoHandlerImpl(
    private val videoPlayer: VideoPlayer<*>,
    private val recyclerViewPagerItemPositionHandlers: HashMap<String, RecyclerViewPagerItemPositionHandler>,
    private val defaultRecyclerViewItemPriorityHandler: DefaultRecyclerViewItemPriorityHandler
) : RecyclerViewVideoHandler {
    /**
     * Keyed by media url in insertion order; a url already present is never added again, so shared
     * media stay with the first item that added them.
     */
    private val mediaEntityMap = LinkedHashMap<String, MediaEntityChainElementData>()
    /**
     * Ids already added; a repeated addVideo for the same id is ignored until removeVideo drops
     * it.
     */
    private val videoItemIds = hashSetOf<String>()
    private var latestVideoIndex: Int = 0

    override fun addVideo(videoItemId: String, vararg mediaEntity: MediaEntity) {
        if (videoItemIds.contains(videoItemId)) {
            return
        }
        mediaEntity.forEach {
            // Only new urls reach the player, keeping the map and the playlist the same length;
            // the priority handler below still gets every entity passed in.
            if (!mediaEntityMap.containsKey(it.url)) {
                videoPlayer.addVideo(it)
                mediaEntityMap[it.url] =
                    MediaEntityChainElementData(videoItemId, it)
            }
        }

        defaultRecyclerViewItemPriorityHandler.addMediaLine(videoItemId, mediaEntity.map {
            MediaPriorityHandlerData(
                mediaId = it.url,
                duration = it.durationMs
            )
        })
        videoItemIds.add(videoItemId)
    }

    override fun removeVideo(videoItemId: String) {
        videoItemIds.remove(videoItemId)
        mediaEntityMap.filter {
            it.value.itemId == videoItemId
        }.takeIf {
            it.isNotEmpty()
        }?.let { itemVideoMap ->
            defaultRecyclerViewItemPriorityHandler.removeMediaLine(videoItemId)

            // One item's entries sit next to each other, since each addVideo appends them
            // together. Example: with A(item1), B(item2), C(item2), D(item3), removing item2 gives
            // first index 1 and fix 0, and removes range 1 until 3 from the player, leaving A and
            // D; the new index min(0 + 1, 1) = 1 selects D, now at the removed block's place.
            val initialRemovedIndexFix =
                mediaEntityMap.keys.indexOf(itemVideoMap.keys.first()) - 1
            var removedIndexFix = 0
            if (initialRemovedIndexFix >= 0) {
                removedIndexFix = initialRemovedIndexFix
            }

            val startRemovalIndex = mediaEntityMap.values.indexOf(itemVideoMap.values.first())
            val endRemovalIndex = mediaEntityMap.values.indexOf(itemVideoMap.values.last())

            videoPlayer.removeVideoByRange(startRemovalIndex, endRemovalIndex + 1)

            itemVideoMap.keys.forEach {
                mediaEntityMap.remove(it)
            }

            // Nothing left to select after removing the last item
            if (mediaEntityMap.isEmpty()) {
                return@let
            }

            val newLastVideoIndex =
                min(removedIndexFix + 1, mediaEntityMap.size - 1)
            updateLatestVideoIndex(newLastVideoIndex)

            val videoRowItem =
                mediaEntityMap.values.toList()[newLastVideoIndex]
            defaultRecyclerViewItemPriorityHandler.onMediaSelected(
                id = videoRowItem.itemId,
                mediaId = videoRowItem.mediaEntity.url
            )
            videoPlayer.seekToIndex(
                newLastVideoIndex,
                videoRowItem.videoState.lastTimePosition
            )
        }
    }

    override fun playVideoByItemId(videoItemId: String, time: Long?) {
        playVideoElement(getVideoByItemId(videoItemId), time)
    }

    override fun playVideoByVideoId(videoId: String, time: Long?) {
        playVideoElement(getVideoByVideoId(videoId), time)
    }

    private fun playVideoElement(
        videoByVideoId: MediaEntityChainElementData?,
        time: Long?
    ) {
        // Falls back to latestVideoIndex when no element is given or it is no longer in the map;
        // the priority handler is told only about a real element.
        val videoIndex = videoByVideoId?.let {
            mediaEntityMap.values.indexOf(it)
        }?.takeIf { it >= 0 }
            ?: latestVideoIndex

        updateLatestVideoIndex(videoIndex)
        videoPlayer.seekToIndex(videoIndex, time)
        videoByVideoId?.run {
            defaultRecyclerViewItemPriorityHandler.onMediaSelected(
                id = itemId,
                mediaId = mediaEntity.url
            )
        }
    }

    override fun saveVideoStateByVideoId(videoId: String, videoState: VideoState) {
        getVideoByVideoId(videoId)?.let {
            it.videoState = videoState
        }
    }

    override fun getVideoByItemId(videoItemId: String): MediaEntityChainElementData? {
        return mediaEntityMap.filter {
            it.value.itemId == videoItemId
        }.takeIf {
            it.isNotEmpty()
        }?.let { itemVideoMap ->
            recyclerViewPagerItemPositionHandlers[videoItemId]?.let {
                itemVideoMap.values.toList()[it.latestItemPosition]
            }
        }
    }

    override fun getVideoByVideoId(videoId: String): MediaEntityChainElementData? {
        return mediaEntityMap[videoId]
    }

    private fun updateLatestVideoIndex(newIndex: Int) {
        // With no media the stored index is kept and an error is logged; negative indexes are
        // clamped to 0.
        if (mediaEntityMap.isEmpty()) {
            Timber.e("Media is empty!")
            return
        }
        latestVideoIndex = if (newIndex < 0) {
            0
        } else {
            newIndex
        }
    }

    override fun destroy() {
        mediaEntityMap.clear()
        videoItemIds.clear()
        defaultRecyclerViewItemPriorityHandler.destroy()
    }
}
