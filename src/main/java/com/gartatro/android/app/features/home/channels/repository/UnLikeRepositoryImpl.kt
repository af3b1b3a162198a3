/*
 * Removes a like by sending the post's String key to the post actions API.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

/**
 * request from the interface is not defined here, so the ActionRepository base must supply it;
 * this class only adds the API call.
 */
class UnLikeRepositoryImpl @Inject constructor(
    private val service: PostActionsAPI
) :
    ActionRepository<String>(), UnLikeRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.unLike(key)
    }

}
