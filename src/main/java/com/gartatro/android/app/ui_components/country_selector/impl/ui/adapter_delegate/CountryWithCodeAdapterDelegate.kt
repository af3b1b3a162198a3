/*
 * Adapter delegate for country rows. It inflates the country list item binding and gives each view
 * holder the shared view event delegate.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.country_selector.databinding.CountryListItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class CountryWithCodeAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<CountryWithCodeItem>() {

    /**
     * attachToParent is false because the list attaches the row view itself. Inflating into the
     * parent directly would add the view twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        CountryListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                // Every holder gets the same ViewEventDelegate, so row events from all country
                // rows reach one receiver.
                CountryWithCodeViewHolder(
                    it,
                    viewEventDelegate
                )
            }

    /**
     * Only CountryWithCodeItem entries are handled here. Section headers go to their own delegate.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean = item is CountryWithCodeItem
}
