/*
 * Checks under Robolectric that the country list built for a picker language gives each ISO code
 * its calling code and a name in that language, and is sorted by name.
 */
package com.gartatro.android.widgets.countrycodepicker

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CCPCountryTest {

    private fun list(language: CountryCodePicker.Language) =
        CCPCountry.getLibraryMasterCountryList(ApplicationProvider.getApplicationContext(), language)

    @Test
    fun countriesCarryCallingCodesAndNamesInThePickedLanguageSortedByName() {
        val english = list(CountryCodePicker.Language.ENGLISH)
        val germany = english.first { it.nameCode == "DE" }
        assertEquals("49", germany.phoneCode)
        assertEquals("Germany", germany.name)
        // Comparing the names with a sorted copy of themselves checks plain String order, not
        // locale collation.
        assertEquals(english.map { it.name }.sorted(), english.map { it.name })

        val german = list(CountryCodePicker.Language.GERMAN)
        assertEquals("Deutschland", german.first { it.nameCode == "DE" }.name)
        // any only needs one entry with code US and calling code 1 to exist.
        assertTrue(german.any { it.nameCode == "US" && it.phoneCode == "1" })
    }
}
