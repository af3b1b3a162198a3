/*
 * Declares paged loading of blocked users by limit, a check for a further page, and clearing of
 * cached results per limit.
 */
package com.gartatro.android.app.features.profile.settings.privacy.blockedusers

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1

import io.reactivex.Single

interface BlockedUsersRepository {
    fun request(limit: Int, forceApiRequest: Boolean = false): Single<List<UserWithPostDatesMetaViewV1>>
    fun nextPageAvailable(limit: Int): Boolean
    fun invalidateCache(limit: Int):Unit
}
