/*
 * Contract for loading a channel's followers page by page, with results cached per query that
 * callers can read, check for further pages, or clear.
 */
package com.gartatro.android.app.features.profile.followers.repository

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1

import io.reactivex.Single

interface FollowersChannelListRepository {

    fun request(
        query: GetFollowersChannelListQuery,
        forceApiRequest: Boolean
    ): Single<List<UserWithPostDatesMetaViewV1>>

    fun getCachedValue(query: GetFollowersChannelListQuery): List<UserWithPostDatesMetaViewV1>?

    fun nextPageAvailable(key: GetFollowersChannelListQuery): Boolean

    fun invalidateCache(key: GetFollowersChannelListQuery)

}
