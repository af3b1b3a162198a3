/*
 * Narrows the generic DataMediator to ChannelPickerDataChange, giving channel picker code one
 * named mediator type.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerDataChange
import com.gartatro.android.data_holder.DataMediator

interface ChannelPickerDataMediator : DataMediator<ChannelPickerDataChange>
