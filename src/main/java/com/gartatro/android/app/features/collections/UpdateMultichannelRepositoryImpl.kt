/*
 * Sends multichannel updates through SimpleResponseRepository, whose inherited request method
 * fulfils the interface. This class adds only the API call.
 */
package com.gartatro.android.app.features.collections

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class UpdateMultichannelRepositoryImpl @Inject constructor(
    private val api: MultichannelRPCAPI,
) : SimpleResponseRepository<UpdateMultichannelRequest, UpdateMultichannelResponse>(),
    UpdateMultichannelRepository {
    /**
     * The request object is both the repository key and the API payload, passed on unchanged.
     */
    override fun apiRequest(key: UpdateMultichannelRequest): Single<Response<UpdateMultichannelResponse>> {
        return api.updateMultichannel(key)
    }
}
