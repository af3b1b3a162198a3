/*
 * Marks a single sticky placeholder entry in the flex grid. Because it is an object, every
 * reference is the same instance, so identity and content checks always match.
 */
package com.gartatro.android.app.features.explore.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

object CategoriesPlaceholderItem : FlexGridItem(isSticky = true) {
    override fun isTheSame(other: GenericItem) = other is CategoriesPlaceholderItem

    override fun isContentTheSame(other: GenericItem) =
        other is CategoriesPlaceholderItem && other == this

}
