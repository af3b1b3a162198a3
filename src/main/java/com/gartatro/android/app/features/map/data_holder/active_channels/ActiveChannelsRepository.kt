/*
 * Defines the paged repository for active-channel lists and adds update, which
 * ActiveChannelsSourceFactoryImpl.updateRequest calls to pass on a new request.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactoryRequest
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.data_pager.DataPageRepository

interface ActiveChannelsRepository : DataPageRepository<List<ActiveChannel>> {
    fun update(request: ActiveChannelsSourceFactoryRequest)
}
