package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoSearchResultAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Displays a list of user channels
 */
class ChannelsAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
        UserChannelListItemAdapterDelegate(viewEventDelegate),
        LoadingItemAdapterDelegate(),
        NoSearchResultAdapterDelegate())
