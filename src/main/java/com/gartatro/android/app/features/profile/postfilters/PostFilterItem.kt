/*
 * Wraps one profile category and its tap callback as a grid item; diffing matches items by
 * category and treats content as changed only when selection differs.
 */
package com.gartatro.android.app.features.profile.postfilters

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PostFilterItem(
    val profileCategory: ProfileCategory,
    val onItemClicked: (ProfileCategory) -> Unit
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        if (other !is PostFilterItem) return false
        return this.profileCategory == other.profileCategory
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        if (!isTheSame(other)) return false
        // The callback lambda is ignored here, so a new lambda alone does not count as a content
        // change.
        return this.isSelected == (other as PostFilterItem).isSelected
    }
}
