/*
 * Contract for loading, page by page, the channels a user follows, keyed by channel key.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.repository

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import io.reactivex.Single

interface FollowingChannelListRepository {
    fun requestChannelList(
            channelKey: String,
            invalidate: Boolean = false,
            forceUpdate: Boolean = false
    ): Single<List<UserWithPostDatesMetaViewV1>>
    /**
     * Reports whether another page can be requested for the key used most recently.
     */
    fun isMoreAvailable(): Boolean
}
