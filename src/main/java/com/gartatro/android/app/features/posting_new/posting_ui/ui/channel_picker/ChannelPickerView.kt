/*
 * Defines what the channel picker screen must render, on top of GenericView: a ready-built list of
 * flex grid items and the currently selected channel.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface ChannelPickerView : GenericView {

    fun showChannelPickerContent(viewContent: List<FlexGridItem>)

    fun setSelectedChannel(selectedChannelData: ChannelPickerItemData)
}
