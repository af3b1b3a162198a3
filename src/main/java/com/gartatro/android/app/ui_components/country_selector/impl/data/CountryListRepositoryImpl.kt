/*
 * Builds CountryInfo lists from the country code picker library's master country list, localized
 * by a language code. Each Single runs its work lazily on the io scheduler when subscribed. Both
 * requests read the library list through one synchronized helper. The popular request then filters
 * and reorders that list before mapping it.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data

import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import com.gartatro.android.widgets.countrycodepicker.CCPCountry
import com.gartatro.android.widgets.countrycodepicker.CountryCodePicker

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CountryListRepositoryImpl @Inject constructor(
        private val contextProvider: ContextProvider
) : CountryListRepository {

    companion object {

        private const val PHONE_CODE_PREFIX = "+"

        private val POPULAR_COUNTRIES = listOf(
                "DE",
                "FR",
                "IT",
                "ES",
                "GB",
                "US"
        )

        private val POPULAR_COUNTRIES_: List<CCPCountry> = listOf(
                CCPCountry(),
        )
    }

    /**
     * Maps every library country to CountryInfo and keeps the library's order, so phone code "49"
     * becomes "+49".
     */
    override fun requestAllLocalizedCountryList(language: String): Single<List<CountryInfo>> {
        return Single.fromCallable<List<CountryInfo>> {

            getLibraryMasterCountryList(language).map {
                CountryInfo(
                        countryCode = it.nameCode,
                        countryName = it.name,
                        countryPhoneCode =  PHONE_CODE_PREFIX + it.phoneCode
                )
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Keeps only the POPULAR_COUNTRIES codes from the full list and returns them in
     * POPULAR_COUNTRIES order.
     */
    override fun requestPopularLocalizedCountryList(language: String): Single<List<CountryInfo>> {
        return Single.fromCallable<List<CountryInfo>> {

            val countryList = getLibraryMasterCountryList(language).filter {
                POPULAR_COUNTRIES.contains(it.nameCode)
            }

            orderByPopularCountriesList(countryList).map {
                CountryInfo(
                        countryCode = it.nameCode,
                        countryName = it.name,
                        countryPhoneCode =  PHONE_CODE_PREFIX + it.phoneCode,
                )
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Matches the language against each enum code and falls back to ENGLISH for an unknown code,
     * so "xx" yields ENGLISH.
     */
    private fun findLanguage(language: String): CountryCodePicker.Language {
        return CountryCodePicker.Language.values()
                .firstOrNull { it.code == language }
                ?: CountryCodePicker.Language.ENGLISH
    }

    /**
     * Locks on this instance, so overlapping io-thread subscriptions read the library one at a
     * time. A null library result becomes an empty list.
     */
    @Synchronized
    private fun getLibraryMasterCountryList(language: String): List<CCPCountry> {
        return CCPCountry.getLibraryMasterCountryList(contextProvider.applicationContext, findLanguage(language))
                ?: listOf()
    }

    /**
     * Walks POPULAR_COUNTRIES in order and takes the first match for each code. Input US, DE gives
     * DE, US, and a code missing from the input is skipped.
     */
    private fun orderByPopularCountriesList(countryList: List<CCPCountry>): List<CCPCountry> {
        val result = mutableListOf<CCPCountry>()

        POPULAR_COUNTRIES.forEach { nameCode ->
            countryList.firstOrNull { it.nameCode  == nameCode }
                    ?.run { result.add(this) }
        }

        return result
    }

}
