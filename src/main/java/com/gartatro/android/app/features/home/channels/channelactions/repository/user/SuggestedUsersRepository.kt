/*
 * Declares fetching suggested users by an Int key and invalidating what is stored for that same
 * key.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import io.reactivex.Single

interface SuggestedUsersRepository {

    fun request(key: Int): Single<List<UserWithPostDatesMetaViewV1>>

    fun invalidateCache(key: Int)
}
