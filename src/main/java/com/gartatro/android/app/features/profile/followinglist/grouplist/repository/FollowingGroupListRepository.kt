/*
 * Loads a channel's followed groups as a Single, with optional cache invalidation or forced
 * update, and reports whether more pages exist.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.repository

import com.gartatro.android.app.common_models.UserGroupView

import io.reactivex.Single

interface FollowingGroupListRepository {

    fun isMoreAvailable(): Boolean

    fun requestGroupList(channelKey: String, invalidate: Boolean = false, forceUpdate: Boolean = false): Single<List<UserGroupView>>

}
