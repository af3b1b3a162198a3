package com.gartatro.android.widgets.countrycodepicker

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * A country as the picker lists it: ISO code (nameCode), calling code without "+" (phoneCode) and
 * its name in the picker's language.
 */
class CCPCountry(
    val nameCode: String = "",
    val phoneCode: String = "",
    val name: String = "",
) {
    companion object {
        /**
         * Every region libphonenumber knows a calling code for, named in the given language and
         * sorted by that name.
         */
        @JvmStatic
        fun getLibraryMasterCountryList(
            context: Context,
            language: CountryCodePicker.Language,
        ): List<CCPCountry> {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val locale = Locale(language.code)
            return phoneNumberUtil.supportedRegions
                .map { region ->
                    CCPCountry(
                        nameCode = region,
                        phoneCode = phoneNumberUtil.getCountryCodeForRegion(region).toString(),
                        name = Locale("", region).getDisplayCountry(locale),
                    )
                }
                .sortedBy { it.name }
        }
    }
}
