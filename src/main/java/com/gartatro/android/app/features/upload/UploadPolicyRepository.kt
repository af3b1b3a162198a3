/*
 * Fetches the list of upload policies for an integer key by overriding the request hook of the
 * generic repository base class.
 */
package com.gartatro.android.app.features.upload

import com.gartatro.android.app.features.upload.model.UploadPolicy
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class UploadPolicyRepository(private val service: UploadAPI) :
    SimpleResponseRepository<Int, List<UploadPolicy>>() {

    override fun apiRequest(key: Int): Single<Response<List<UploadPolicy>>> {
        // The key is passed to the service unchanged, and the service decides what it identifies.
        return service.uploadingPolicies(key)
    }
}
