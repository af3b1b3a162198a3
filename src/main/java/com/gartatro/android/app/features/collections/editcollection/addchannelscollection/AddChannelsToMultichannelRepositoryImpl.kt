/*
 * Adds channels to a multichannel over the remote API. Because this class only overrides
 * apiRequest, the repository contract's request(key, forceApiRequest) must come from
 * SimpleResponseRepository.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class AddChannelsToMultichannelRepositoryImpl @Inject constructor(
    private val api: MultichannelRPCAPI
) : SimpleResponseRepository<AddChannelsToMultichannelRequest, AddChannelsToMultichannelResponse>(), AddChannelsToMultichannelRepository {
    /**
     * Forwards the request unchanged to addChannelsToMultichannel.
     */
    override fun apiRequest(key: AddChannelsToMultichannelRequest): Single<Response<AddChannelsToMultichannelResponse>> {
        return api.addChannelsToMultichannel(key)
    }
}
