/*
 * Implements MultichannelByKeyRepository on top of SimpleResponseRepository. The interface's
 * request method is not defined here, so the inherited base class must supply it. This class adds
 * only apiRequest, which is the network step for a given key.
 */
package com.gartatro.android.app.features.collections

import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class MultichannelByKeyRepositoryImpl @Inject constructor(
    private val api: MultichannelRPCAPI
) : SimpleResponseRepository<String, MultichannelView>(),
    MultichannelByKeyRepository {

    /**
     * Wraps the raw key in MultichannelByKeyRequest so that the body carries it under
     * multichannel_key.
     */
    override fun apiRequest(key: String): Single<Response<MultichannelView>> {
        val request = MultichannelByKeyRequest(key = key)
        return api.getMultichannelByKey(request)
    }

}
