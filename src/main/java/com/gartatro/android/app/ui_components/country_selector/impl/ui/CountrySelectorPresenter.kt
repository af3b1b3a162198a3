/*
 * Presenter contract driven by the country selector view's lifecycle and its search-box events.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui

import com.gartatro.android.common.generic.GenericPresenter

internal interface CountrySelectorPresenter: GenericPresenter<CountrySelectorView> {

    fun onViewCreated()

    fun onSearchExpanded()

    fun onSearchClosed()

    fun onSearchTextChanged(text: String)

    fun onSearchTextSubmitted(text: String)
}
