/*
 * Holds the two country lists that CountryFullListContentBuilder turns into the full selector
 * list.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler

import com.gartatro.android.app.ui_components.country_selector.CountryInfo

data class CountryFullListContent(
    val popularCountryList: List<CountryInfo>,
    val allCountryList: List<CountryInfo>
)
