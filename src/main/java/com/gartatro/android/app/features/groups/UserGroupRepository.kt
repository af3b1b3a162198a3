/*
 * Fetches a group view by key as a Single and drops its cached copy on request.
 */
package com.gartatro.android.app.features.groups

import com.gartatro.android.app.common_models.UserGroupView
import io.reactivex.Single

interface UserGroupRepository {
    fun request(groupKey: String, forceApiRequest: Boolean = false): Single<UserGroupView>
    fun invalidateCache(groupKey: String)
}
