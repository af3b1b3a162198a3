/*
 * Holds one country entry as a code, a display name and a phone code.
 */
package com.gartatro.android.app.ui_components.country_selector

data class CountryInfo(
    val countryCode: String,
    val countryName: String,
    val countryPhoneCode: String
)
