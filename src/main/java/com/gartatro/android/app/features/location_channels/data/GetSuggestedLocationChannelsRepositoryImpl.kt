/*
 * Supplies pages of suggested location channels as ChannelFeedView items through
 * PagedDataRepository. For each page request it puts the paging cursor and the Int key into a
 * DataPagePayload and calls getSuggestedLocationChannels.
 */
package com.gartatro.android.app.features.location_channels.data

import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.GetSuggestedLocationChannelsRepository

import io.reactivex.Single

class GetSuggestedLocationChannelsRepositoryImpl(
  private val api: LocationChannelRPCAPI,
) : PagedDataRepository<Int, ChannelFeedView, ChannelFeedView>(),
    GetSuggestedLocationChannelsRepository {

  /**
   * The cursor goes into the payload before the key and may be null. The same key is sent with
   * every page, and only the cursor changes.
   */
  override fun nextPageRequest(
    key: Int,
    cursor: Cursor?,
  ): Single<Response<DataPage<ChannelFeedView>>> = api.getSuggestedLocationChannels(
    DataPagePayload(cursor, key)
  )
}
