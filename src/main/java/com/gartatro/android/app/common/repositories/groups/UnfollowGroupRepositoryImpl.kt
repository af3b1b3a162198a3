/*
 * Unfollows a group by key. apiRequest supplies the unfollow call on GroupChannelActionsAPI to the
 * ActionRepository base. unfollowGroup runs the base request with the key and uses ignoreElement,
 * so callers receive only completion or an error, never the response.
 */
package com.gartatro.android.app.common.repositories.groups

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UnfollowGroupRepositoryImpl @Inject constructor(
    private val service: GroupChannelActionsAPI
) : ActionRepository<String>(), UnfollowGroupRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.unfollow(key)
    }

    override fun unfollowGroup(groupKey: String): Completable {
        return request(groupKey).ignoreElement()
    }

}
