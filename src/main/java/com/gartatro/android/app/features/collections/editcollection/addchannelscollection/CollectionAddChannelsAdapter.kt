/*
 * Builds the list adapter as a GenericDelegateAdapter over FlexGridItem, using five fixed adapter
 * delegates: user channel rows, group rows, a load-more row, an empty-state row and a
 * no-connection row.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate
import com.gartatro.android.adapter_delegates.channels.GroupListViewAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.delegates.CollectionAddChannelsEmptyAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Only the first three delegates receive the ViewEventDelegate; the empty-state and no-connection
 * delegates are built without it, so this adapter passes them no event handler.
 */
class CollectionAddChannelsAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
        UserChannelListItemAdapterDelegate(viewEventDelegate),
        GroupListViewAdapterDelegate(viewEventDelegate),
        LoadMoreItemAdapterDelegate(viewEventDelegate),
        CollectionAddChannelsEmptyAdapterDelegate(),
        NoConnectionAdapterDelegate()
)
