/*
 * Defines how topic list content is built from categories and an optional current selection.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder

import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.LocalizedCategory
import com.gartatro.android.common.recyclerview.GenericItem

interface ChooseTopicContentBuilder {

    fun createContent(contentBuilderData: Data): List<GenericItem>

    /**
     * A null selectedCategoryKey leaves no row marked as selected.
     */
    data class Data(
        val localizedCategories: List<LocalizedCategory>,
        val selectedCategoryKey: String?
    )
}
