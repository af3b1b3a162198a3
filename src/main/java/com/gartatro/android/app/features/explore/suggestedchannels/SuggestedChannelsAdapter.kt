/*
 * Adapter for the inner channel list: channel rows go to SuggestedChannelAdapterDelegate, which
 * receives viewEventDelegate, and the trailing loading row to LoadingItemAdapterDelegate.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class SuggestedChannelsAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(SuggestedChannelAdapterDelegate(viewEventDelegate), LoadingItemAdapterDelegate())
