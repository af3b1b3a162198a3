/*
 * Builds the country selector's list adapter by registering four item delegates with
 * GenericDelegateAdapter, one each for country-with-code rows, dividers, section headers and
 * loading items, all over FlexGridItem.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.view.recycler

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate.CountrySectionHeaderAdapterDelegate
import com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate.CountryWithCodeAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Only the country row delegate is given viewClickDelegate; the divider, header and loading
 * delegates are built without it.
 */
class CountrySelectorAdapter(
    viewClickDelegate: ViewEventDelegate,
) : GenericDelegateAdapter<FlexGridItem>(
        CountryWithCodeAdapterDelegate(viewClickDelegate),
        DividerAdapterDelegate(),
        CountrySectionHeaderAdapterDelegate(),
        LoadingItemAdapterDelegate(),
    )
