/*
 * Suspending form of the UpdateUserRequest contract, returning once the request is done.
 */
package com.gartatro.android.app.features.profile.editor

import com.gartatro.android.app.features.profile.model.UpdateUserRequest

interface UpdateProfileRepositoryCoroutines {

    suspend fun request(request: UpdateUserRequest)
}
