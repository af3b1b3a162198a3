/*
 * Builds a MediaEntity from only the first media of a moment; any later medias are ignored.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.mappers

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.video_player.impl.data.MediaEntity
import javax.inject.Inject

class MomentItemToMediaEntityMapperImpl @Inject constructor() : MomentItemToMediaEntityMapper{

    override fun map(moment: MomentItem): MediaEntity {
        // first() throws if the moment has no medias; missing dimensions become 0 by 0, while URL
        // and duration are passed through unchanged.
        return MediaEntity(
            moment.medias.first().url,
            moment.medias.first().dimensions ?: MediaEntity.Dimensions(0, 0),
            moment.medias.first().durationInMillis
        )
    }
}
