/*
 * Renders the trending-hashtags list by registering delegates for the item kinds the content
 * builder emits: a loading footer, dividers, hashtag post carousels and the empty state. Of these,
 * only the carousel delegate is given the view-event delegate that reports taps back to the
 * activity.
 */
package com.gartatro.android.app.features.hashtag

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoHashtagsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.explore.delegates.TrendingHashtagPostCarouselAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class TrendingHashtagsAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    LoadingItemAdapterDelegate(),
    DividerAdapterDelegate(),
    TrendingHashtagPostCarouselAdapterDelegate(viewEventDelegate),
    NoHashtagsAdapterDelegate()
)
