/*
 * Checks access to a post over the posts API and turns the transport reply into the domain
 * CheckPostAccessModel. apiRequest overrides the inherited hook and is the only entry point here.
 * Data flows from the API reply through mapTransportToDomain into the enum mapper, so each layer
 * only handles its own step.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import com.gartatro.android.app.common_models.posts.CheckPostAccessRequest
import com.gartatro.android.app.common_models.posts.CheckPostAccessResult
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class CheckPostAccessRepositoryImpl @Inject constructor(private val service: PostsAPI) :
        SimpleResponseRepository<String, CheckPostAccessModel>(), CheckPostAccessRepository {

    /**
     * Wraps the API reply in a domain Response; a null transport result gives a null domain
     * result, and the error passes through unchanged.
     */
    override fun apiRequest(key: String): Single<Response<CheckPostAccessModel>> {
        return service.checkPostAccess(CheckPostAccessRequest(key))
                .map {
                    Response<CheckPostAccessModel>(
                            result = it.result?.let { res -> mapTransportToDomain(res) },
                            error = it.error
                    )
                }
    }

    /**
     * Both keys are copied as they are; only the result enum needs translating.
     */
    private fun mapTransportToDomain(transport: CheckPostAccessResult): CheckPostAccessModel {
        return CheckPostAccessModel(
                transport.ownerKey,
                transport.groupKey,
                transport.result.toModelResult()
        )
    }

    @Suppress("ComplexMethod")
    private fun CheckPostAccessResult.Result.toModelResult(): CheckPostAccessModel.Result {
        // One-to-one mapping used as an expression, so adding a transport value with no branch
        // here stops compilation instead of silently falling through.
        return when (this) {
            CheckPostAccessResult.Result.OK -> CheckPostAccessModel.Result.OK
            CheckPostAccessResult.Result.USER_GROUP_PRIVATE -> CheckPostAccessModel.Result.USER_GROUP_PRIVATE
            CheckPostAccessResult.Result.USER_PRIVATE -> CheckPostAccessModel.Result.USER_PRIVATE
            CheckPostAccessResult.Result.USER_BLOCKED -> CheckPostAccessModel.Result.USER_BLOCKED
            CheckPostAccessResult.Result.USER_BANNED -> CheckPostAccessModel.Result.USER_BANNED
            CheckPostAccessResult.Result.USER_DEACTIVATED -> CheckPostAccessModel.Result.USER_DEACTIVATED
            CheckPostAccessResult.Result.UNKNOWN -> CheckPostAccessModel.Result.UNKNOWN
        }
    }
}
