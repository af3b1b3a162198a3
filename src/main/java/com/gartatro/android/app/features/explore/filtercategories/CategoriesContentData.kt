/*
 * Holds the categories and the selected key that the content builder reads.
 */
package com.gartatro.android.app.features.explore.filtercategories

data class CategoriesContentData(
    val categories: List<SingleCategoryData>,
    val selectedCategoryKey: String?
)
