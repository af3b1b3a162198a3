/*
 * Builds the category filter's grid items: one leading all-interests item, then every category
 * sorted by interest title. Items whose key equals selectedCategoryKey are flagged as selected,
 * and the leading item is flagged only when no key is selected.
 */
package com.gartatro.android.app.features.explore.filtercategories

import com.gartatro.android.adapter_delegates.categories.CategoryItem
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.core.utils.stringFromWithAppContext

import javax.inject.Inject

class CategoriesContentBuilderImpl @Inject constructor() : CategoriesContentBuilder,
    GenericContentBuilder<CategoriesContentData, FlexGridItem> {

    /**
     * Leading item with null key and images; it is flagged when selectedCategoryKey is null, so a
     * null selection means all interests.
     */
    private fun createAllInterestsItem(selectedCategoryKey: String?) = CategoryItem(
        null,
        stringFromWithAppContext(R.string.main_explore_section_trending_button_all),
        null,
        selectedCategoryKey == null
    )

    /**
     * The label falls back to title when interestTitle is null; every category whose key matches
     * is flagged.
     */
    private fun createCategoryItem(category: SingleCategoryData, selectedCategoryKey: String?) = CategoryItem(
        category.key,
        category.interestTitle ?: category.title,
        category.images,
        category.key == selectedCategoryKey
    )

    /**
     * Sorting keys on interestTitle, with nulls first and ties kept in input order; for example,
     * interest titles Cars, null, Art come out as null, Art, Cars after the leading item.
     */
    override fun create(data: CategoriesContentData) = buildList<FlexGridItem> {
        add(createAllInterestsItem(data.selectedCategoryKey))
        addAll(
            data.categories
                .filterNotNull()
                .sortedBy { it.interestTitle }
                .map { createCategoryItem(it, data.selectedCategoryKey) }
        )
    }
}
