/*
 * Binds channel bar lists that mix empty, collection, hashtag, location and other channel items
 * with dividers and loading rows. Only the delegates for clickable channel types receive the view
 * event delegate, so their events reach ChannelBar.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class ChannelBarAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
    ChannelBarEmptyItemAdapterDelegate(),
    ChannelBarCollectionItemAdapterDelegate(viewEventDelegate),
    ChannelBarHashtagItemAdapterDelegate(viewEventDelegate),
    ChannelBarLocationItemAdapterDelegate(viewEventDelegate),
    ChannelBarOtherItemAdapterDelegate(viewEventDelegate),
    ChannelBarDividerAdapterDelegate(),
    LoadingItemAdapterDelegate()
)
