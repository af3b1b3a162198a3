/*
 * Turns search results into grid items: one country row plus a divider per match, with no section
 * header.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.app.ui_components.country_selector.R
import com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate.CountryWithCodeItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

internal class CountrySearchListContentBuilder :
    GenericContentBuilder<CountrySearchListContent, FlexGridItem> {

    override fun create(data: CountrySearchListContent): List<FlexGridItem> {
        val items: MutableList<FlexGridItem> = mutableListOf()

        // Every row gets the same countrySelectedSubstring rather than the phone code the full
        // list passes. n matches give 2n items, and none gives an empty list.
        data
            .searchList
            .forEach { country ->
                items.add(CountryWithCodeItem(country, data.countrySelectedSubstring))
                items.add(DividerItem(R.layout.country_list_divider))
            }

        return items
    }
}
