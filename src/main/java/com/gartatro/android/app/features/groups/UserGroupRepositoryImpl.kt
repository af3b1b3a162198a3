/*
 * Supplies the group API call to a SimpleResponseRepository keyed by group key strings. The
 * request and invalidateCache members that the interface requires are not declared here, so they
 * come from that base class.
 */
package com.gartatro.android.app.features.groups

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class UserGroupRepositoryImpl @Inject constructor(private val api: GroupChannelActionsAPI) :
    SimpleResponseRepository<String, UserGroupView>(), UserGroupRepository {
    /**
     * Each call passes the key unchanged to api.group and returns the response as it is.
     */
    override fun apiRequest(key: String): Single<Response<UserGroupView>> =
        api.group(key)
}
