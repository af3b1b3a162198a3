package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic

import com.gartatro.android.common.generic.GenericPresenter

/**
 * Presenter contract for the topic dialog: reacts to a row click by category key and to closing.
 */
interface ChooseTopicPresenter : GenericPresenter<ChooseTopicView> {

    fun onChooseTopicItemClick(categoryKey: String)

    fun onCloseButtonClick()

}
