/*
 * Contract turning a single media entity into a player-specific source.
 */
package com.gartatro.video_player.impl.sourcepreparers

import com.gartatro.video_player.impl.data.MediaEntity

interface PlayerSourcePreparer<T> {
    fun prepareMedia(mediaEntity: MediaEntity): T

}
