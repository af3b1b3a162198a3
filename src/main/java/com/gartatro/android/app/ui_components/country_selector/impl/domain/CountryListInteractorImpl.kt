/*
 * Loads localized country lists by reading the current language and passing it to the repository.
 * All three methods are lazy Singles. The language is read only when the Single is subscribed, so
 * a later subscription picks up a changed locale. Search reuses the full localized list and
 * filters it in memory instead of asking the repository for matches.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.domain

import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import com.gartatro.android.app.ui_components.country_selector.impl.data.CountryListRepository
import com.gartatro.android.app.ui_components.country_selector.impl.data.CurrentLocaleProvider
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CountryListInteractorImpl @Inject constructor(
    private val countryListRepository: CountryListRepository,
    private val currentLocaleProvider: CurrentLocaleProvider
) : CountryListInteractor {

    /**
     * fromCallable defers the language lookup until subscription, and flatMap chains the
     * repository's Single so its result or error becomes this Single's result.
     */
    override fun requestAllCountryList(): Single<List<CountryInfo>> =
        Single
            .fromCallable { currentLocaleProvider.currentLanguage }
            .flatMap(countryListRepository::requestAllLocalizedCountryList)

    override fun requestPopularCountryList(): Single<List<CountryInfo>> =
        Single
            .fromCallable { currentLocaleProvider.currentLanguage }
            .flatMap(countryListRepository::requestPopularLocalizedCountryList)

    /**
     * Same language lookup and full list as requestAllCountryList, then a case-insensitive
     * substring filter on the localized name.
     */
    override fun searchCountries(searchString: String): Single<List<CountryInfo>> =
        Single
            .fromCallable { currentLocaleProvider.currentLanguage }
            .flatMap(countryListRepository::requestAllLocalizedCountryList)
            .map {
                // For example, "an" keeps both "Germany" and "Andorra". An empty search string
                // matches every country, because contains("") is true.
                it.filter { country ->
                    country.countryName.contains(searchString, ignoreCase = true)
                }
            }
}
