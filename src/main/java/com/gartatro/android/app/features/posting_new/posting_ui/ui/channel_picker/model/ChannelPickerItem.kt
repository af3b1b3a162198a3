/*
 * Wraps channel data as a grid item in two variants, Personal and Regular. It also tells list
 * diffing how items compare: identity by channel key, and content by data plus selection state.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemPayload
import com.gartatro.android.common.recyclerview.SelectedPayload

sealed class ChannelPickerItem(val data: ChannelPickerItemData) : FlexGridItem() {

    class Personal(data: ChannelPickerItemData) : ChannelPickerItem(data)
    class Regular(data: ChannelPickerItemData) : ChannelPickerItem(data)

    override fun isTheSame(other: GenericItem): Boolean {
        return other is ChannelPickerItem && this.data.channelKey == other.data.channelKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is ChannelPickerItem &&
                this.data == other.data &&
                this.isSelected == other.isSelected
    }

    override fun getChangePayload(other: GenericItem): GenericItemPayload {
        // Equal data means only the selection can differ, so a payload carrying the old and new
        // selected values is enough; otherwise the base payload is used.
        return if (other is ChannelPickerItem && this.data == other.data) {
            SelectedPayload(
                    oldSelectedValue = this.isSelected,
                    newSelectedValue = other.isSelected)
        } else {
            super.getChangePayload(other)
        }
    }
}
