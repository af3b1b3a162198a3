/*
 * Checks the country interactor over the real repository, which reads from the Robolectric
 * application context. The language comes from a provider that reads a mutable field, so each test
 * can change the language before calling. Results are Rx singles, taken synchronously with
 * blockingGet.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.domain

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import com.gartatro.android.app.ui_components.country_selector.impl.data.ContextProviderImpl
import com.gartatro.android.app.ui_components.country_selector.impl.data.CountryListRepositoryImpl
import com.gartatro.android.app.ui_components.country_selector.impl.data.CurrentLocaleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryListInteractorImplTest {

    /**
     * The provider's getter reads this field on every access, so assigning it inside a test
     * changes the language for every later call.
     */
    private var language = "en"

    private val interactor = CountryListInteractorImpl(
        CountryListRepositoryImpl(ContextProviderImpl().apply { applicationContext = ApplicationProvider.getApplicationContext() }),
        object : CurrentLocaleProvider {
            override val currentLanguage: String get() = language
        }
    )

    @Test
    fun popularCountriesComeInTheFixedOrderWithPlusPrefixedCodes() {
        val popular = interactor.requestPopularCountryList().blockingGet()

        assertEquals(listOf("DE", "FR", "IT", "ES", "GB", "US"), popular.map(CountryInfo::countryCode))
        assertEquals(CountryInfo("DE", "Germany", "+49"), popular.first())
        assertEquals("+1", popular.last().countryPhoneCode)
    }

    @Test
    fun searchIsACaseInsensitiveSubstringMatchAndAnUnknownLanguageFallsBackToEnglish() {
        // "xx" has no country names of its own. The hits below are English names containing "ger"
        // in any case: Germany, Algeria and Nigeria.
        language = "xx"

        val found = interactor.searchCountries("GER").blockingGet().map(CountryInfo::countryCode)

        assertTrue(found.containsAll(listOf("DE", "DZ", "NG")))
        assertTrue(found.none { it == "FR" })
        // An empty query matches every country, so its result is as long as the full list.
        assertEquals(interactor.requestAllCountryList().blockingGet().size, interactor.searchCountries("").blockingGet().size)
    }
}
