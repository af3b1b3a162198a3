/*
 * List item for the see-all tile, carrying only the action to run when it is clicked.
 */
package com.gartatro.android.app.features.explore.popularvideos

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PopularVideosSeeAll(
    val onSeeAllClicked: () -> Unit,
) : FlexGridItem() {
    /**
     * Any two instances match on identity and content regardless of their callbacks, so a new
     * lambda alone never makes the item differ.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is PopularVideosSeeAll

    override fun isContentTheSame(other: GenericItem): Boolean = other is PopularVideosSeeAll
}
