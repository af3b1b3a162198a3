/*
 * Loads another user's groups by user key, and can clear its cache and report whether more pages
 * exist.
 */
package com.gartatro.android.app.features.grouplist.repository

import com.gartatro.android.app.common_models.UserGroupView

import io.reactivex.Single

interface ForeignUserGroupRepository {
    fun getGroups(key: String): Single<List<UserGroupView>>
    fun cleanCache()
    fun isMoreAvailable(): Boolean
}
