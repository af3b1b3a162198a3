/*
 * Sends likes for a post key through PostActionsAPI by plugging the like call into
 * ActionRepository.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class LikeRepositoryImpl @Inject constructor(
        private val service: PostActionsAPI
) : ActionRepository<String>(), LikeRepository {
    /**
     * LikeRepository.request is not written here, so ActionRepository must provide it; this method
     * only supplies the API call for a key.
     */
    override fun apiRequest(key: String): Single<Response<Unit>> = service.like(key)

}
