/*
 * Data for one category filter row, with the rules the grid uses to diff rows.
 */
package com.gartatro.android.adapter_delegates.categories

import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class CategoryItem(
    val categoryKey: String?,
    val title: String,
    val images: ImageEntity?,
    val isCategorySelected: Boolean
) : FlexGridItem() {
    /**
     * Any two CategoryItem values count as the same row, so changes show up only through
     * isContentTheSame, which compares all four fields.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is CategoryItem
    override fun isContentTheSame(other: GenericItem): Boolean = other is CategoryItem && this == other
}
