/*
 * Supplies localized country lists as one-shot Single streams, keyed by a language code.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data

import com.gartatro.android.app.ui_components.country_selector.CountryInfo

import io.reactivex.Single

interface CountryListRepository {

    fun requestAllLocalizedCountryList(language: String): Single<List<CountryInfo>>

    fun requestPopularLocalizedCountryList(language: String): Single<List<CountryInfo>>

}
