/*
 * Holds the full category list and the chosen category as one sticky grid item.
 */
package com.gartatro.android.app.features.profile.postfilters

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class ProfileCategoryItem(
    val categories: List<ProfileCategory>,
    val profileCategory: ProfileCategory
) : FlexGridItem(isSticky = true) {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is ProfileCategoryItem
    }

    /**
     * Content compares both the list and the chosen category through data-class equality.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
