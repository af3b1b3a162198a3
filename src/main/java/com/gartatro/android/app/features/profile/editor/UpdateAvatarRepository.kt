/*
 * Sends an UpdateProfilePictureRequest through the generic ActionRepository, where apiRequest maps
 * it to UserAPI.updateUserProfilePicture and returns its Single unchanged.
 */
package com.gartatro.android.app.features.profile.editor

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class UpdateAvatarRepository(private val api: UserAPI) : ActionRepository<UpdateProfilePictureRequest>() {

    override fun apiRequest(key: UpdateProfilePictureRequest): Single<Response<Unit>> {
        return api.updateUserProfilePicture(key)
    }
}
