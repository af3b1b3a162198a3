/*
 * Loads one post by its id through the post actions API; the generic base class calls apiRequest
 * with the key, and callers invalidate its cache by that same post id.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class GetPostByIdRepositoryWithCache(
    private val service: PostActionsAPI
) : SimpleResponseRepository<String, PostView>() {

    override fun apiRequest(key: String): Single<Response<PostView>> = service.getPostById(key)
}
