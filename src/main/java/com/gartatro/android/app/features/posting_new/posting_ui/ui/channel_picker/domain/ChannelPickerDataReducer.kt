/*
 * Names the reducer contract that folds a ChannelPickerDataChange into the current
 * ChannelPickerData and returns the next state.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerDataChange
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.data_holder.DataReducer

interface ChannelPickerDataReducer : DataReducer<ChannelPickerData, ChannelPickerDataChange>
