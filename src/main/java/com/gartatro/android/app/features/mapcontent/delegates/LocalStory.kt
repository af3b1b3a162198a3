/*
 * A flex grid item for one local story: a moment, an optional place name, whether all moments have
 * been seen, and the request that loads the moments. The view holder reads these to draw the row
 * and to open the story.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class LocalStory(
    val placeName: String? = null,
    val moment: MomentItem,
    val allMomentsSeen: Boolean,
    val momentsRequest: MomentsSourceFactoryRequest
) : FlexGridItem() {

    /**
     * Identity rests on momentId alone, so an updated moment with the same id is treated as the
     * same row.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is LocalStory && other.moment.momentId == moment.momentId
    }

    /**
     * The moment and momentsRequest are compared too, so a change in only those fields
     * rebinds the row.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return  other is LocalStory
                && other.placeName == placeName
                && other.allMomentsSeen == allMomentsSeen
                && other.moment == moment
                && other.momentsRequest == momentsRequest
    }
}
