/*
 * Deletes a multichannel over the remote API. It does this by plugging
 * MultichannelRPCAPI.deleteMultichannel into the generic SimpleResponseRepository, keyed by the
 * delete request.
 */
package com.gartatro.android.app.features.collections.editcollection

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class DeleteMultichannelRepository(
        private val api: MultichannelRPCAPI
) : SimpleResponseRepository<DeleteMultichannelRequest, DeleteMultichannelResponse>() {

    /**
     * The request key is passed unchanged to the API, and the result stays wrapped in Response.
     */
    override fun apiRequest(key: DeleteMultichannelRequest): Single<Response<DeleteMultichannelResponse>> {
        return api.deleteMultichannel(key)
    }

}
