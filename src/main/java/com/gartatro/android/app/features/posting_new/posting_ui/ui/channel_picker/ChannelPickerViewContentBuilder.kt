/*
 * Turns channel picker view data into the flex grid item list that
 * ChannelPickerView.showChannelPickerContent accepts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerViewData
import com.gartatro.android.common.flexgrid.FlexGridItem

interface ChannelPickerViewContentBuilder {

    fun buildViewContent(viewData: ChannelPickerViewData): List<FlexGridItem>
}
