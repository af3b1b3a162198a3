/*
 * Fetches a PostView by key through PostActionsAPI.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

/**
 * request and invalidateCache are not declared here, so both come from SimpleResponseRepository.
 */
class GetPostRepositoryImpl @Inject constructor(
  private val service: PostActionsAPI
) : SimpleResponseRepository<String, PostView>(),
  GetPostRepository {
  /**
   * Passes the key as the named postKey argument and returns the response unchanged.
   */
  override fun apiRequest(key: String): Single<Response<PostView>> {
    return service.getPost(
      postKey = key
    )
  }
}
