/*
 * Creates a collection through the multichannel API. createCollection maps a CreateCollectionQuery
 * into a CreateMultichannelRequest, then passes it to request, which is inherited from
 * ResponseRepository. apiRequest is the override that wraps api.createMultichannel for that base
 * class.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class CreateCollectionRepositoryImpl
@Inject constructor(
        private val api: MultichannelRPCAPI
) : ResponseRepository<CreateMultichannelRequest, CreateMultichannelResponse, CreateMultichannelResponse>(null), CreateCollectionRepository {

    override fun apiRequest(key: CreateMultichannelRequest): Single<Response<CreateMultichannelResponse>> = api.createMultichannel(key)

    override fun createCollection(createCollectionQuery: CreateCollectionQuery): Single<CreateMultichannelResponse> {
        val requestObject = mapQuery(createCollectionQuery)

        return request(requestObject)
    }

    // Only each channel's channelKey is sent. A query with no channels gives an empty channelKeys
    // list, and the favourites flag is copied as it is.
    private fun mapQuery(query: CreateCollectionQuery): CreateMultichannelRequest = CreateMultichannelRequest(
            name = query.collectionName,
            channelKeys = query.channels.map { it.channelKey },
            isAddToFavorites = query.isAddToFavorites
    )
}
