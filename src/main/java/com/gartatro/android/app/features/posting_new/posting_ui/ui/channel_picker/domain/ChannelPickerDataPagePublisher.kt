/*
 * Names the DataStatePublisher that receives each loaded page of channel picker items as a list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.data_pager.DataStatePublisher

interface ChannelPickerDataPagePublisher :
    DataStatePublisher<List<ChannelPickerItemData>>
