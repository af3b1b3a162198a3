/*
 * List item for one country row.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate

import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal data class CountryWithCodeItem(
    val countryInfo: CountryInfo,
    val countrySelectedSubstring: String = ""
): FlexGridItem() {

    /**
     * Any two country items count as the same item. Changes are then detected through
     * isContentTheSame, which uses data-class equality on countryInfo and
     * countrySelectedSubstring.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is CountryWithCodeItem

    override fun isContentTheSame(other: GenericItem): Boolean =
        other is CountryWithCodeItem && other == this
}
