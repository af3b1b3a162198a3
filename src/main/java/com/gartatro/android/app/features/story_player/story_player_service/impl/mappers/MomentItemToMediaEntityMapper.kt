/*
 * Contract for converting one MomentItem into one MediaEntity.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.mappers

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.video_player.impl.data.MediaEntity

interface MomentItemToMediaEntityMapper {

    fun map(moment: MomentItem): MediaEntity
}
