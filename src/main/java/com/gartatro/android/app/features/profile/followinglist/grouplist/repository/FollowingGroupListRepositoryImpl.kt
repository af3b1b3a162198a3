/*
 * Pages through a channel's followed user groups with a DataSetRepository. Each page comes from
 * the API, using the query's channel key, limit and cursor. The latest query is kept so that
 * paging checks and invalidation refer to the most recent request.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.repository

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.model.ChannelsQuery
import com.gartatro.android.app.features.profile.model.UserGroupViewSet
import com.gartatro.android.core.generic.repository.DataSetRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class FollowingGroupListRepositoryImpl @Inject constructor(
    private val api: GroupChannelActionsAPI
) : FollowingGroupListRepository {

    private val dataRepository: DataSetRepository<ChannelsQuery, UserGroupViewSet, UserGroupView> =
        object : DataSetRepository<ChannelsQuery, UserGroupViewSet, UserGroupView>() {
            override fun dataSetRequest(key: ChannelsQuery, cursor: String?): Single<Response<UserGroupViewSet>> {
                return api.followedUserGroups(key.channelKey, key.limit, cursor)
            }

            // The empty page holds no groups and a count of 0.
            override fun emptyPage(key: ChannelsQuery): UserGroupViewSet = UserGroupViewSet(emptyList(), 0)

        }

    private lateinit var query: ChannelsQuery

    override fun requestGroupList(
        channelKey: String,
        invalidate: Boolean,
        forceUpdate: Boolean
    ): Single<List<UserGroupView>> {

        // Clears the cache for the query kept from the previous call, before that query is
        // replaced. So invalidate = true needs an earlier call to have set query.
        if (invalidate) {
            dataRepository.invalidateCache(query)
        }

        query = ChannelsQuery(channelKey = channelKey)
        return dataRepository.request(query, forceUpdate)

    }

    override fun isMoreAvailable(): Boolean {
        // Before any request, this returns false instead of reading the uninitialized lateinit
        // query.
        return if (!::query.isInitialized) {
            false
        } else {
            dataRepository.moreAvailable(query)
        }
    }

}
