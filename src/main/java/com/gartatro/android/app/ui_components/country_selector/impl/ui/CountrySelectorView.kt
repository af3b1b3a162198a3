/*
 * View contract for the country selector: toggles the empty-state messages and shows or clears the
 * list items.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

internal interface CountrySelectorView: GenericView {

    fun showEmptySearchRequest(show: Boolean)

    fun showEmptySearchResult(show: Boolean)

    fun displayList(list: List<FlexGridItem>)

    fun clearList()
}
