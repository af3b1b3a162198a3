/*
 * Contract building one player source from a list, possibly null.
 */
package com.gartatro.video_player.impl.sourcepreparers

import com.gartatro.video_player.impl.data.MediaEntity

interface PlayerSourceQueuePreparer<T> {
    fun prepareMediaQueue(mediaEntities: List<MediaEntity>): T?
}
