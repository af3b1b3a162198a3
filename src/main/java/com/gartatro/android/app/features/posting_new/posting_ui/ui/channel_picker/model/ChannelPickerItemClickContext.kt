/*
 * Event context carrying the full data of the channel clicked in the picker.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import com.gartatro.android.app.common.ViewEventContext

data class ChannelPickerItemClickContext(
        val selectedChannelData: ChannelPickerItemData) : ViewEventContext
