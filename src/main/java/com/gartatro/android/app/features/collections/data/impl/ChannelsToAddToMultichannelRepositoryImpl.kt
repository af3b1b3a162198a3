/*
 * Fetches pages of channels that can be added to a multichannel and maps each one to the same
 * local channel view. Like the in-multichannel repository, it uses the same transport type, the
 * same mapping and the same paged base. The only difference is its request, which names no
 * multichannel.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.gartatro.android.app.common_models.SimpleChannelWithPostMetadataV1
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelQuery
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelRepository
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.domain.MemberItem
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

internal class ChannelsToAddToMultichannelRepositoryImpl @Inject constructor(
    private val api: MultichannelRPCAPI
) : PagedDataRepository<ChannelsToAddToMultichannelQuery, SimpleChannelWithPostMetadataV1, CollectionChannelLocalView>(
), ChannelsToAddToMultichannelRepository {
    /**
     * Only the query's limit and the given cursor go into the request; unlike the in-multichannel
     * request, no multichannel key is sent.
     */
    override fun nextPageRequest(
        key: ChannelsToAddToMultichannelQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<SimpleChannelWithPostMetadataV1>>> {
        return api.getChannelsToAddToMultichannel(
            ChannelsToAddToMultichannelRequest(
                cursor = cursor,
                limit = key.limit
            )
        )
    }

    /**
     * Same field mapping as ChannelsInMultichannelRepositoryImpl, so a channel built here has the
     * same shape as one from that list. fullName lands in channelFullName, each member key is
     * wrapped in UserChannelKey, and a null members or lastMembers gives an empty member list.
     */
    override fun mapTransportToDomain(response: SimpleChannelWithPostMetadataV1): CollectionChannelLocalView {
        return CollectionChannelLocalView(
            channelKey = response.channelKey,
            name = response.name,
            channelFullName = response.fullName,
            imageUrl = response.imageUrl,
            multichannelKey = response.multichannelKey,
            isOnline = response.isOnline,
            isFavorite = response.isFavorite,
            isPrivate = response.isPrivate,
            members = response.members?.lastMembers?.map { MemberItem(
                channelKey = UserChannelKey(it.key),
                imageUrl = it.profileImage?.imageUrl
            )} ?: emptyList(),
            hasNewMoments = response.hasNewMoments,
            hasNewPosts = response.hasNewPosts
        )
    }
}
