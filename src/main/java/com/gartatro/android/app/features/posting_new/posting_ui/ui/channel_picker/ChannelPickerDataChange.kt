/*
 * Lists, as subclasses of one sealed type, the changes that can be applied to the channel picker's
 * list data. Three payload-free states set undefined, empty or error; the others set the selected
 * channel, add a list of channels or add one recently used channel.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.data_holder_presenter_delegate.ListViewChange

sealed class ChannelPickerDataChange : ListViewChange {

    object SetUndefinedState : ChannelPickerDataChange()

    object SetEmptyState : ChannelPickerDataChange()

    object SetErrorState : ChannelPickerDataChange()

    data class SetSelectedChannel(val selectedChannelData: ChannelPickerItemData) : ChannelPickerDataChange()

    data class AddChannels(val channels: List<ChannelPickerItemData>) : ChannelPickerDataChange()

    data class AddRecentlyUsedChannel(val channelData: ChannelPickerItemData) : ChannelPickerDataChange()
}
