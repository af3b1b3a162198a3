/*
 * Declares what the channel picker list screen must support: showing FlexGridItem list content,
 * the channel picker display calls and closing itself.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder_presenter_delegate.ListDataView

interface ChannelPickerListView : ListDataView<FlexGridItem>, ChannelPickerView {
    fun exit()
}
