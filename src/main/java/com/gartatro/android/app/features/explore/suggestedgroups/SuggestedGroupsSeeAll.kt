/*
 * Marks the carousel's trailing see-all tile, which carries the click handler its view holder
 * wires up.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedGroupsSeeAll(val onSeeAllClicked: () -> Unit) : FlexGridItem() {
    /**
     * Both checks look at type alone, so two tiles with different handlers still compare as the
     * same item with the same content.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is SuggestedGroupsSeeAll
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is SuggestedGroupsSeeAll
    }
}
