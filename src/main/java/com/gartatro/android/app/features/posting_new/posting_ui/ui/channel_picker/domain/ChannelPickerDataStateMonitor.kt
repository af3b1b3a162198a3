/*
 * Ties the generic DataStateMonitor contract to ChannelPickerData for the channel picker.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.data_holder.DataStateMonitor

interface ChannelPickerDataStateMonitor : DataStateMonitor<ChannelPickerData>
