/*
 * Contract for sending an UpdateUserRequest; the returned Single emits Unit once the update
 * completes.
 */
package com.gartatro.android.app.features.profile.editor

import com.gartatro.android.app.features.profile.model.UpdateUserRequest
import io.reactivex.Single

interface UpdateProfileRepository {

    fun request(request: UpdateUserRequest): Single<Unit>
}
