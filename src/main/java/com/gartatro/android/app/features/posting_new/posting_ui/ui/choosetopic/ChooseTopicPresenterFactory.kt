/*
 * Builds a topic presenter from the categories and an optional preselected key.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic

interface ChooseTopicPresenterFactory {

    fun create(localizedCategories: List<LocalizedCategory>, selectedCategoryKey: String?): ChooseTopicPresenter

}
