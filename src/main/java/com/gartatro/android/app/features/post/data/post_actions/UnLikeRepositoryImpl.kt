/*
 * Removes a like by supplying PostActionsAPI.unLike as ActionRepository's apiRequest hook.
 * request(postKey) calls the inherited request with true and turns its Single into a Completable
 * that drops the value and passes errors on.
 */
package com.gartatro.android.app.features.post.data.post_actions

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UnLikeRepositoryImpl @Inject constructor(
    private val service: PostActionsAPI
) : ActionRepository<String>(), UnLikeRepository {
    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.unLike(key)
    }

    override fun request(postKey: String): Completable {
        return Completable.fromSingle(request(postKey, true))
    }
}
