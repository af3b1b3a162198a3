/*
 * Fetches pages of the channels that belong to one multichannel and turns each transport record
 * into the local channel view the collections screens use. The two overrides are the hooks the
 * generic PagedDataRepository base is parameterised for: one builds the request for a query and
 * cursor, and the other maps a single returned item.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.gartatro.android.app.common_models.SimpleChannelWithPostMetadataV1
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.collections.domain.ChannelsInMultichannelQuery
import com.gartatro.android.app.features.collections.domain.ChannelsInMultichannelRepository
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.domain.MemberItem
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

internal class ChannelsInMultichannelRepositoryImpl @Inject constructor(
    val api: MultichannelRPCAPI
) : PagedDataRepository<ChannelsInMultichannelQuery, SimpleChannelWithPostMetadataV1, CollectionChannelLocalView>(
), ChannelsInMultichannelRepository {

    /**
     * Sends the query's multichannel key and limit with the given cursor; a null cursor is
     * forwarded unchanged.
     */
    override fun nextPageRequest(
        key: ChannelsInMultichannelQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<SimpleChannelWithPostMetadataV1>>> {
        return api.getChannelsInMultichannel(
            ChannelsInMultichannelRequest(
                multichannelKey = key.multichannelKey,
                cursor = cursor,
                limit = key.limit
            )
        )
    }

    /**
     * Copies fields one to one, except that fullName becomes channelFullName and members is
     * reduced to its last-member list. Each member key is wrapped in UserChannelKey, and a member
     * without a profile image gets a null imageUrl. If members or lastMembers is null, the view
     * gets an empty list instead of null, so readers of members never see null.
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
