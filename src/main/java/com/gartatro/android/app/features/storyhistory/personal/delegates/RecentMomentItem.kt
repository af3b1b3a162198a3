/*
 * Wraps one MomentItem as a flex grid cell laid out with Weight1d3, and tells the list's diffing
 * when two cells are the same moment and when that moment's data changed.
 */
package com.gartatro.android.app.features.storyhistory.personal.delegates

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

data class RecentMomentItem(
        val momentItem: MomentItem
) : FlexGridItem(FlexGridItemLayoutWeight.Weight1d3) {
    /**
     * Identity rests only on momentId, so a moment whose counts or previews change is treated as
     * an update, not a removal and insertion.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is RecentMomentItem && other.momentItem.momentId == momentItem.momentId
    }

    /**
     * If other is not a RecentMomentItem, the safe cast yields null and the comparison is false.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return momentItem == (other as? RecentMomentItem)?.momentItem
    }
}
