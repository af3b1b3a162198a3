/*
 * Provides pages of channels that the user can post into, for the channel picker.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.data

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.data_pager.DataPageRepository

import io.reactivex.Single

interface ChannelsForPostingRepository : DataPageRepository<List<ChannelPickerItemData>> {
    /**
     * Fetches one list of channels; when the caller passes no limit, 20 is used.
     */
    fun requestChannelsForPosting(limit: Int = 20): Single<List<ChannelPickerItemData>>
}
