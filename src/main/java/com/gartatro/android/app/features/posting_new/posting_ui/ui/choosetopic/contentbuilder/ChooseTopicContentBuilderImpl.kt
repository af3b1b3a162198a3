/*
 * Turns each localized category into a topic row, keeping the input order. It marks as selected
 * the row whose key equals the chosen key.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder

import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter.ChooseTopicItem
import com.gartatro.android.common.recyclerview.GenericItem
import javax.inject.Inject

class ChooseTopicContentBuilderImpl @Inject constructor() : ChooseTopicContentBuilder {

    override fun createContent(
        contentBuilderData: ChooseTopicContentBuilder.Data
    ): List<GenericItem> {
        // The target list is sized to the category count up front, so the result has exactly one
        // row per category.
        return contentBuilderData.localizedCategories
            .mapTo(ArrayList(contentBuilderData.localizedCategories.size)) { localizedCategory ->
                ChooseTopicItem(
                    categoryKey = localizedCategory.key,
                    title = localizedCategory.categoryLocalizedTitle
                ).apply {
                    // With keys "a" and "b" and a selected key of "b", only the second row is
                    // selected. A null selected key marks none.
                    isSelected = categoryKey == contentBuilderData.selectedCategoryKey
                }
            }
    }
}
