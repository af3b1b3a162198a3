/*
 * Computes the next channel picker state from the current one and a single change. Error,
 * Undefined and Empty changes replace the state outright; selection and recently-used changes
 * apply only to a Regular state, while adding channels to any other state builds a fresh one.
 * Where nothing changes, the old instance is returned.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerDataChange
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.data_holder.impl.AbstractDataReducer
import javax.inject.Inject

class ChannelPickerDataReducerImpl @Inject constructor() :
    AbstractDataReducer<ChannelPickerData, ChannelPickerDataChange>(), ChannelPickerDataReducer {

    override fun reduce(oldState: ChannelPickerData, change: ChannelPickerDataChange): ChannelPickerData = when (change) {
        is ChannelPickerDataChange.AddRecentlyUsedChannel -> addRecentlyUsedChannel(oldState, change.channelData)
        is ChannelPickerDataChange.AddChannels -> addChannels(oldState, change.channels)
        is ChannelPickerDataChange.SetSelectedChannel -> setSelectedChannel(oldState, change.selectedChannelData)
        // These three discard every field of the old state, including channels and selection.
        ChannelPickerDataChange.SetErrorState -> ChannelPickerData.Error
        ChannelPickerDataChange.SetUndefinedState -> ChannelPickerData.Undefined
        ChannelPickerDataChange.SetEmptyState -> ChannelPickerData.Empty
    }

    /**
     * Selection applies only to a Regular state; in any other state the change is dropped.
     */
    private fun setSelectedChannel(
        oldState: ChannelPickerData,
        selectedChannel: ChannelPickerItemData,
    ): ChannelPickerData = when (oldState) {
        is ChannelPickerData.Regular -> when (oldState.selectedChannelData) {
            // Equality check keeps the same instance when the channel is already selected.
            selectedChannel -> oldState
            else -> oldState.copy(selectedChannelData = selectedChannel)
        }
        else -> oldState
    }

    private fun addRecentlyUsedChannel(
        oldState: ChannelPickerData,
        channelData: ChannelPickerItemData,
    ): ChannelPickerData = when (oldState) {
        is ChannelPickerData.Regular -> when {
            // Duplicates are found by full equality, not by channelKey as in addChannels; a new
            // channel is appended at the end.
            oldState.recentlyUsedChannels.contains(channelData) -> oldState
            else -> oldState.copy(
                recentlyUsedChannels = oldState.recentlyUsedChannels.toMutableList().apply {
                    add(channelData)
                }
            )
        }
        else -> oldState
    }

    /**
     * Merges old channels first, then new ones, keeping the first entry for each channelKey.
     * Example: old [A1, B1] plus [B2, C1] gives [A1, B1, C1], so the old B entry wins. If the
     * merge equals the old list, the old state is returned. Outside Regular, buildFrom starts over
     * from only the new list.
     */
    private fun addChannels(
        oldState: ChannelPickerData,
        channels: List<ChannelPickerItemData>,
    ): ChannelPickerData = when (oldState) {
        is ChannelPickerData.Regular ->
            (oldState.channels + channels)
                .distinctBy { it.channelKey }
                .let { if (oldState.channels != it) oldState.copy(channels = it) else oldState }
        else -> ChannelPickerData.buildFrom(channels)
    }
}
