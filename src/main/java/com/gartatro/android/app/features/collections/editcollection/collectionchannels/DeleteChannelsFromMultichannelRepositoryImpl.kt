/*
 * Implements the delete request on top of SimpleResponseRepository by supplying apiRequest, which
 * only forwards the request object to MultichannelRPCAPI.deleteChannelsFromMultichannel.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class DeleteChannelsFromMultichannelRepositoryImpl @Inject constructor(private val api: MultichannelRPCAPI) : SimpleResponseRepository<DeleteChannelsFromMultichannelRequest, DeleteChannelsFromMultichannelResponse>(null), DeleteChannelsFromMultichannelRepository{
    override fun apiRequest(key: DeleteChannelsFromMultichannelRequest): Single<Response<DeleteChannelsFromMultichannelResponse>> {
        return api.deleteChannelsFromMultichannel(key)
    }
}
