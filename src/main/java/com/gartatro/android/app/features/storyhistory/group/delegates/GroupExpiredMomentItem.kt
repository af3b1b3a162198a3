/*
 * Wraps an expired moment as a flex-grid cell with layout weight Weight1d3, giving the list
 * identity by moment id and content equality by the whole MomentItem.
 */
package com.gartatro.android.app.features.storyhistory.group.delegates

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

data class GroupExpiredMomentItem(val momentItem: MomentItem) : FlexGridItem(
    layoutWeight = FlexGridItemLayoutWeight.Weight1d3
) {
    override fun isTheSame(other: GenericItem): Boolean = other is GroupExpiredMomentItem && other.momentItem.momentId == momentItem.momentId

    /**
     * A safe cast yields null for other item types, so they never compare equal to the non-null
     * momentItem.
     */
    override fun isContentTheSame(other: GenericItem): Boolean = momentItem == (other as? GroupExpiredMomentItem)?.momentItem
}
