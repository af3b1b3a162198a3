/*
 * Singleton repository that loads a single post by key from the post actions API.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPostByIdRepositoryImpl
@Inject constructor(
    private val service: PostActionsAPI
) : SimpleResponseRepository<String, PostView>(null), GetPostByIdRepository {

    // Passes the key straight to the API and returns its response unchanged, with no domain
    // mapping.
    override fun apiRequest(key: String): Single<Response<PostView>> = service.getPostById(key)

}
