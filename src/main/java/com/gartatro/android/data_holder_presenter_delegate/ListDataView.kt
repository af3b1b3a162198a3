/*
 * View contract for list screens: showing content and refreshing are required, while both progress
 * hooks default to no-ops.
 */
package com.gartatro.android.data_holder_presenter_delegate

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface ListDataView<VIEW_ITEM : GenericItem> : GenericView {

    fun showContent(content: List<VIEW_ITEM>)
    fun refreshContent()

    fun showLoadingPage() {}
    fun showRefreshing() {}
}
