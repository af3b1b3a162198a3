/*
 * Implements UpdateProfileRepository on top of ActionRepository. apiRequest maps an
 * UpdateUserRequest to UserAPI.updateUserProfile, and request forwards to the inherited
 * two-argument request.
 */
package com.gartatro.android.app.features.profile.editor

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.model.UpdateUserRequest
import com.gartatro.android.core.generic.repository.ActionRepository
import io.reactivex.Single
import javax.inject.Inject

internal class UpdateProfileRepositoryImpl @Inject constructor(
    private val service: UserAPI
) : ActionRepository<UpdateUserRequest>(), UpdateProfileRepository {

    override fun apiRequest(key: UpdateUserRequest) = service.updateUserProfile(key)

    /**
     * Passes false as the inherited request's second argument.
     */
    override fun request(request: UpdateUserRequest): Single<Unit> {
        return request(request, false)
    }
}
