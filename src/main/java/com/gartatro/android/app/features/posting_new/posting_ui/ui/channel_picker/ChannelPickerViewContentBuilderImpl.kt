/*
 * Maps channel picker view data to the flex grid items shown for it and keeps no state of its own.
 * Only the regular state produces channel rows; each other state produces one placeholder item.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerEmptyItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerErrorItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerProgressItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerViewData
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class ChannelPickerViewContentBuilderImpl @Inject constructor() : ChannelPickerViewContentBuilder {

    override fun buildViewContent(viewData: ChannelPickerViewData): List<FlexGridItem> {
        // Error, Empty and Progress each map to a one-element list that carries no channel data.
        return when (viewData) {
            is ChannelPickerViewData.Error -> listOf(ChannelPickerErrorItem)
            is ChannelPickerViewData.Empty -> listOf(ChannelPickerEmptyItem)
            is ChannelPickerViewData.Progress -> listOf(ChannelPickerProgressItem)
            is ChannelPickerViewData.Regular -> viewData.channels.map { channelData ->

                val itemToAdd = when (ChannelPickerData.isPersonal(channelData)) {
                    true -> ChannelPickerItem.Personal(channelData)
                    false -> ChannelPickerItem.Regular(channelData)
                }

                itemToAdd.apply {
                    // Selection is recomputed on every build by comparing keys, so only rows whose
                    // channelKey equals selectedChannelKey are marked; if no key matches, no row
                    // is selected.
                    this.isSelected = channelData.channelKey == viewData.selectedChannelKey
                }
            }
        }
    }
}
