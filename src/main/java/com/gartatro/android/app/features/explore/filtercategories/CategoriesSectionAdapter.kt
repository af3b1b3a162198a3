/*
 * Recycler adapter for the category carousel that renders items through one
 * CategoryAdapterDelegate, which receives the given event delegate.
 */
package com.gartatro.android.app.features.explore.filtercategories

import com.gartatro.android.adapter_delegates.categories.CategoryAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class CategoriesSectionAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(CategoryAdapterDelegate(viewEventDelegate))
