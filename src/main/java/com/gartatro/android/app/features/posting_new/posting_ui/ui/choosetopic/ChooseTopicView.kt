/*
 * Screen contract for the topic step, letting the presenter render and mark categories, report
 * failures and dismiss the screen.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface ChooseTopicView : GenericView {

    fun showItems(items: List<GenericItem>)

    fun setSelected(categoryKey: String)

    fun showGeneralError()

    fun close()
}
