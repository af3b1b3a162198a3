/*
 * Marks a group as a favorite. The generic action repository supplies the request flow, and this
 * subclass only names the endpoint, passing the group key to addToFavorites.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.group

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class AddFavoriteGroupRepository(private val service: GroupChannelActionsAPI) :
    ActionRepository<String>() {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.addToFavorites(key)
    }

}
