package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.delegates.ChannelPickerListItemAdapterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.delegates.ChannelPickerListPersonalItemAdapterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.delegates.ChannelPickerListProgressItemAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Channel Picker list adapter.
 * It passes the [ViewEventDelegate] to the item delegates so they can report channel selection
 * @see ChannelPickerListItemAdapterDelegate
 * @see ChannelPickerListPersonalItemAdapterDelegate
 * @see ChannelPickerListProgressItemAdapterDelegate
 * @see LoadingItemAdapterDelegate
 */
internal class ChannelPickerListAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    ChannelPickerListItemAdapterDelegate(viewEventDelegate),
    ChannelPickerListPersonalItemAdapterDelegate(viewEventDelegate),
    ChannelPickerListProgressItemAdapterDelegate(),
    LoadingItemAdapterDelegate()
)
