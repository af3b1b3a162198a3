/*
 * Passes the dialog's exit and country-selection callbacks on to listener properties that the
 * owner assigns. Either event is ignored while its listener is still null.
 */
package com.gartatro.android.app.ui_components.country_selector

import com.gartatro.android.app.ui_components.country_selector.impl.ui.view.CountrySelectorDialogFragmentImpl

internal class CountrySelectorDialogFragment : CountrySelectorDialogFragmentImpl() {

    var onExitListener: (() -> Unit)? = null
    var onCountrySelectedListener: ((CountryInfo) -> Unit)? = null

    override fun onExit() {
        onExitListener?.invoke()
    }

    override fun onCountrySelected(countryInfo: CountryInfo) {
        onCountrySelectedListener?.invoke(countryInfo)
    }
}
