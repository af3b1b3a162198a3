/*
 * Provides the current language code used to localize country names.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data

interface CurrentLocaleProvider {

    val currentLanguage: String

}
