/*
 * Loads pages of the groups a user can post to and turns each item into a channel picker row. As a
 * BaseDataPageRepository subclass it supplies two hooks. nextPageRequest builds the network call
 * for one page from the query and a cursor. mapTransportToDomain converts each
 * UserGroupWithPostDatesMetaViewV1 into a ChannelPickerItemData.
 */
package com.gartatro.android.app.features.posting_new.repository

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.api.models.GetGroupsForPostingRequest
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class ChannelsForPostingDataPageRepository(
    private val api: UserGroupsAPI,
) : BaseDataPageRepository<ChannelsForPostingQuery, UserGroupWithPostDatesMetaViewV1, ChannelPickerItemData>() {
    override fun nextPageRequest(
        key: ChannelsForPostingQuery,
        cursor: Cursor?,
    ): Single<Response<DataPage<UserGroupWithPostDatesMetaViewV1>>> {
        // Only the query's limit and the given cursor go into the request, and a null cursor is
        // passed on as is.
        return api.getGroupsForPosting(
            GetGroupsForPostingRequest(
                limit = key.limit,
                cursor = cursor
            )
        )
    }

    /**
     * Members are counted by list size, but followers by the server's count. A missing favourite
     * flag reads as false.
     */
    override fun mapTransportToDomain(response: UserGroupWithPostDatesMetaViewV1): ChannelPickerItemData {
        // Apart from the two counts and the favourite flag, each field is copied one to one from
        // the transport item.
        return ChannelPickerItemData(
            channelKey = response.channelKey,
            name = response.name,
            imageUrl = response.imageUrl,
            followersCount = response.followers.count,
            membersCount = response.members.size,
            isFavorite = response.isFavorite ?: false,
            isPrivate = response.isPrivate,
            hasNewMoments = response.hasNewMoments,
            hasNewPosts = response.hasNewPosts
        )
    }
}
