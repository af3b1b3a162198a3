/*
 * Builds the channel picker mediator on DefaultLocalDataMediator, supplying the reducer and the
 * state manager.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerDataChange
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator
import javax.inject.Inject

/**
 * The state manager fills two parameters, since its interface combines a publisher and a monitor
 * of channel picker data state.
 */
class ChannelPickerDataMediatorImpl @Inject constructor(
    channelPickerDataReducer: ChannelPickerDataReducer,
    channelPickerDataStateManager: ChannelPickerDataStateManager,
) : DefaultLocalDataMediator<ChannelPickerData, ChannelPickerDataChange>(
    channelPickerDataReducer,
    channelPickerDataStateManager,
    channelPickerDataStateManager,
), ChannelPickerDataMediator
