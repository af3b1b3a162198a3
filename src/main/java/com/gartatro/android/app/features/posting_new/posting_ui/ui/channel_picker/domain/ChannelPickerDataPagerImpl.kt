/*
 * Wires the generic DataPagerImpl for channel picker pages, passing it the posting-channels
 * repository and the page publisher, which commits each list it receives into the channel picker
 * data holder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.data_pager.impl.DataPagerImpl
import javax.inject.Inject

class ChannelPickerDataPagerImpl @Inject constructor(
    channelsForPostingRepository: ChannelsForPostingRepository,
    channelPickerDataPagePublisher: ChannelPickerDataPagePublisher,
) : DataPagerImpl<List<ChannelPickerItemData>>(channelsForPostingRepository, channelPickerDataPagePublisher),
    ChannelPickerDataPager
