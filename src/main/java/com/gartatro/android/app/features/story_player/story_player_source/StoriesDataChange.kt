/*
 * Describes a change to one story, keyed by storyId, that a data holder can apply: either the
 * whole story was viewed, or a moment was viewed and the next moment's details are carried along.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.data_holder.DataChange
import java.util.Date

sealed class StoriesDataChange(
    open val storyId: String
) : DataChange {

    data class Viewed(
        override val storyId: String
    ) : StoriesDataChange(
        storyId = storyId,
    )

    /**
     * Only the dates and the avatar list may be null, and they default to null, so callers can
     * leave them out.
     */
    data class MomentViewed(
        override val storyId: String,
        val nextMomentId: String,
        val nextMomentGartatroImage: GartatroImage,
        val nextMomentCreatedAt: Date? = null,
        val nextMomentUsername: String,
        val nextMomentUserAvatars: List<GartatroImage>? = null,
        val currentMomentCreatedAt: Date? = null,
    ) : StoriesDataChange(
        storyId = storyId,
    )

}
