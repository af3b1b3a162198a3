/*
 * Sealed set of states a channel picker can render: a channel list with an optional selected key,
 * or empty, loading and error placeholders.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import com.gartatro.android.app.common_models.ChannelKey

sealed class ChannelPickerViewData {

    data class Regular(
        val selectedChannelKey: ChannelKey?,
        val channels: List<ChannelPickerItemData>,
    ) : ChannelPickerViewData()

    object Empty : ChannelPickerViewData()
    object Progress : ChannelPickerViewData()
    object Error : ChannelPickerViewData()

}
