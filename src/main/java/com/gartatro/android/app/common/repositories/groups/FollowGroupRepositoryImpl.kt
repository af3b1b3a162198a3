/*
 * Follows a group by key. apiRequest supplies the follow call on GroupChannelActionsAPI to the
 * ActionRepository base. followGroup runs the base request with the same key and drops any emitted
 * value through ignoreElement, so callers see only completion or an error.
 */
package com.gartatro.android.app.common.repositories.groups

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FollowGroupRepositoryImpl @Inject constructor(
    private val service: GroupChannelActionsAPI
) : ActionRepository<String>(), FollowGroupRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.follow(key)
    }

    override fun followGroup(groupKey: String): Completable {
        return request(groupKey).ignoreElement()
    }

}
