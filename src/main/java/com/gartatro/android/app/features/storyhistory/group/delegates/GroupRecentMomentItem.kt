/*
 * Wraps a recent moment as a flex-grid cell with layout weight Weight1d3; rows match by moment id
 * and count as unchanged when their MomentItem values are equal.
 */
package com.gartatro.android.app.features.storyhistory.group.delegates

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

data class GroupRecentMomentItem(val momentItem: MomentItem) : FlexGridItem(
    layoutWeight = FlexGridItemLayoutWeight.Weight1d3
) {
    override fun isTheSame(other: GenericItem): Boolean = other is GroupRecentMomentItem && other.momentItem.momentId == momentItem.momentId

    /**
     * Any other item type casts to null, which never equals the non-null momentItem.
     */
    override fun isContentTheSame(other: GenericItem): Boolean = momentItem == (other as? GroupRecentMomentItem)?.momentItem
}
