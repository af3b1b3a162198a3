/*
 * Builds the carousel's list adapter from three delegates: one for post items, wired to the given
 * event delegate so taps are reported, one for loading items and one for dividers.
 */
package com.gartatro.android.post_carousel

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class PostCarouselAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    PostCarouselItemAdapterDelegate(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    DividerAdapterDelegate()
)
