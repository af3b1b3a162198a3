/*
 * Domain contract for loading the full or popular country list and filtering countries by a search
 * string.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.domain

import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import io.reactivex.Single

internal interface CountryListInteractor {

    fun requestAllCountryList(): Single<List<CountryInfo>>

    fun requestPopularCountryList(): Single<List<CountryInfo>>

    fun searchCountries(searchString: String): Single<List<CountryInfo>>
}
