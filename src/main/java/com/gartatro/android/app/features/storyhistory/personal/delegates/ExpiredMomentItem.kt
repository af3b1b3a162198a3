package com.gartatro.android.app.features.storyhistory.personal.delegates

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

data class ExpiredMomentItem(
    val momentItem: MomentItem,
) : FlexGridItem(FlexGridItemLayoutWeight.Weight1d3) {

    /**
     * Two ExpiredMomentItem values are the same item when they wrap the same moment id;
     * isContentTheSame, comparing momentItem, tells their content apart.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is ExpiredMomentItem && other.momentItem.momentId == momentItem.momentId

    override fun isContentTheSame(other: GenericItem): Boolean {
        return momentItem == (other as? ExpiredMomentItem)?.momentItem
    }
}
