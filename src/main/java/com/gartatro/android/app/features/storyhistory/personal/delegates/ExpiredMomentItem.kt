package com.gartatro.android.app.features.storyhistory.personal.delegates

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

data class ExpiredMomentItem(
    val momentItem: MomentItem,
) : FlexGridItem(FlexGridItemLayoutWeight.Weight1d3) {

    /**
     * Any two ExpiredMomentItem values count as the same item; only isContentTheSame, comparing
     * momentItem, tells their content apart.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is ExpiredMomentItem

    override fun isContentTheSame(other: GenericItem): Boolean {
        return momentItem == (other as? ExpiredMomentItem)?.momentItem
    }
}
