/*
 * Declares the contract that turns category filter data into grid items.
 */
package com.gartatro.android.app.features.explore.filtercategories

import com.gartatro.android.common.flexgrid.FlexGridItem

interface CategoriesContentBuilder {
    fun create(data: CategoriesContentData): List<FlexGridItem>
}
