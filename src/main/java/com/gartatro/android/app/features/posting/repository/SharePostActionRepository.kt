/*
 * Sends a share-post call through PostActionsAPI, passing the request's postKey together with the
 * whole request to sharePost, and yields the String response through SimpleResponseRepository.
 */
package com.gartatro.android.app.features.posting.repository

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

internal class SharePostActionRepository(
    private val service: PostActionsAPI
) : SimpleResponseRepository<SharePostRequest, String>(null) {
    override fun apiRequest(key: SharePostRequest): Single<Response<String>> =
        service.sharePost(key.postKey, key)
}
