/*
 * View event context carrying the CountryInfo of the country row that was clicked.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.ui_components.country_selector.CountryInfo

internal data class CountryWithCodeClickContext(
    val countryInfo: CountryInfo
): ViewEventContext
