/*
 * Read side of the channel filter: exposes the selected filter as a stream.
 */
package com.gartatro.android.core_new.domain.channels

import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

import io.reactivex.Observable

interface ChannelsFilterMonitor {
    fun observeChannelTypeFilter(): Observable<ChannelsFilter>
}
