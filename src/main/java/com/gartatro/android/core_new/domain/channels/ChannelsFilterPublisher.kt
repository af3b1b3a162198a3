/*
 * Write side of the channel filter: pushes a newly selected filter.
 */
package com.gartatro.android.core_new.domain.channels

import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

interface ChannelsFilterPublisher {
    fun publishChannelsFilter(filterModel: ChannelsFilter)
}
