/*
 * Removes a group from favorites in the same way as the add-favorite repository. The generic
 * action repository drives the request, and this class supplies only the removeFromFavorites call
 * with the group key.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.group

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class RemoveFavoriteGroupRepository(private val service: GroupChannelActionsAPI) :
    ActionRepository<String>() {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.removeFromFavorites(key)
    }
}
