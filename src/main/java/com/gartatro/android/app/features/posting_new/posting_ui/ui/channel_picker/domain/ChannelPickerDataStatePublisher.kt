/*
 * Ties the generic DataStatePublisher contract to ChannelPickerData so channel picker state can be
 * published.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.data_pager.DataStatePublisher

interface ChannelPickerDataStatePublisher : DataStatePublisher<ChannelPickerData>
