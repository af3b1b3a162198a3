/*
 * Builds a playlist by preparing each entity with the injected preparer and joining the results in
 * list order.
 */
package com.gartatro.video_player.impl.wrappers.playersources

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourcePreparer
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourceQueuePreparer
import javax.inject.Inject

class SimpleExoPlayerSourceQueue @Inject constructor(private val playerSourcePreparer: PlayerSourcePreparer<ProgressiveMediaSource>) :
    PlayerSourceQueuePreparer<ConcatenatingMediaSource> {

    override fun prepareMediaQueue(mediaEntities: List<MediaEntity>): ConcatenatingMediaSource {
        // An empty list gives an empty ConcatenatingMediaSource, and duplicates become separate
        // entries. For example, the list [a, a] plays a twice.
        return ConcatenatingMediaSource(
            *mediaEntities.map(playerSourcePreparer::prepareMedia).toTypedArray()
        )
    }
}
