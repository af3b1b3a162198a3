/*
 * Pairs the searched countries with the substring that CountrySearchListContentBuilder hands to
 * every row.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler

import com.gartatro.android.app.ui_components.country_selector.CountryInfo

data class CountrySearchListContent(
    val searchList: List<CountryInfo>,
    val countrySelectedSubstring: String
)
