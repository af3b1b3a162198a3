/*
 * A recycler adapter over grid items built from two delegates: one for location search items,
 * which is handed the supplied view event delegate, and one for empty content.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.ui

import com.gartatro.android.adapter_delegates.EmptyContentAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.ui.delegates.LocationSearchListItemDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class LocationSearchAdapter(
        viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
        LocationSearchListItemDelegate(viewEventDelegate),
        EmptyContentAdapterDelegate()
)
