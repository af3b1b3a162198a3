/*
 * Flattens a CountryFullListContent into grid items in a fixed order: each popular country as a
 * row followed by a divider, then one section header, then each country of the full list with its
 * divider.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.app.ui_components.country_selector.R
import com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate.CountrySectionHeader
import com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate.CountryWithCodeItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

internal class CountryFullListContentBuilder :
    GenericContentBuilder<CountryFullListContent, FlexGridItem> {

    /**
     * Yields 2p + 1 + 2a items, so 3 popular and 10 other countries give 6 + 1 + 20 = 27. When
     * both lists are empty, only the header is returned.
     */
    override fun create(data: CountryFullListContent): List<FlexGridItem> {
        val items: MutableList<FlexGridItem> = mutableListOf()

        data.popularCountryList.forEach { country ->
            items.add(CountryWithCodeItem(country, country.countryPhoneCode))
            items.add(DividerItem(R.layout.country_list_divider))
        }

        items.add(CountrySectionHeader())

        data.allCountryList.forEach { country ->
            items.add(CountryWithCodeItem(country, country.countryPhoneCode))
            items.add(DividerItem(R.layout.country_list_divider))
        }

        return items
    }
}
