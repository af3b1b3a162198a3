/*
 * Marks a user as a favorite through the user channel actions API. It gives ActionRepository the
 * network call and adds no public method of its own.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class AddFavoriteUserRepository(
    private val service: UserChannelActionsAPI
) : ActionRepository<String>() {
    /**
     * The key goes to addToFavorites unchanged.
     */
    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.addToFavorites(key)
    }
}
