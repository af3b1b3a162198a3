/*
 * Implements post deletion with request inherited from ActionRepository keyed by String, supplying
 * only the network call, which forwards the key to PostActionsAPI.deletePost.
 */
package com.gartatro.android.app.features.posteditor.repository

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class DeletePostRepositoryImpl @Inject constructor(
    private val service: PostActionsAPI
) : ActionRepository<String>(), DeletePostRepository {
    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.deletePost(key)
    }
}
