/*
 * Receives the channel picker's two user actions: choosing a channel and retrying the channel
 * load.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData

interface ChannelPickerPresenter {

    fun onChannelSelected(selectedChannelData: ChannelPickerItemData)

    fun onRetryToLoadChannelsClicked()
}
