/*
 * Performs a post edit through ActionRepository: updatePost runs the inherited request with the
 * edit data, and the apiRequest override sends the post key and the diffed request to
 * PostActionsAPI.updatePost.
 */
package com.gartatro.android.app.features.posteditor.repository

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class UpdatePostRepositoryImpl @Inject constructor(
    private val service: PostActionsAPI
) : ActionRepository<UpdatePostData>(), UpdatePostRepository {

    override fun updatePost(data: UpdatePostData): Completable {
        // ignoreElement drops the emitted value, so callers see only success or the error.
        return request(data).ignoreElement()
    }

    override fun apiRequest(key: UpdatePostData): Single<Response<Unit>> {
        return service.updatePost(key.postKey, key.request)
    }
}
