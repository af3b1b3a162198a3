package com.gartatro.android.app.features.groups.repository

import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import io.reactivex.Single

/**
 * Unlike the join request actions, forceApiRequest defaults to false here.
 */
interface GroupProfileDataRepository {
    /** Fetches and returns the data for the group profile screen of a group by its [groupKey]. */
    fun request(groupKey: String, forceApiRequest: Boolean = false): Single<UserGroupProfileData>
}
