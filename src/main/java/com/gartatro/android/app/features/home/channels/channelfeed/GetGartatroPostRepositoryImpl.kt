/*
 * Fetches a single post by key through PostsAPI and emits it as a GartatroPost.
 * SimpleResponseRepository is typed with String keys and PostViewV2PostLikedBy values, and it
 * supplies request and invalidateCache. This class adds only the network call and the final
 * conversion.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.GetPostRequest
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.toGartatroPost
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads single posts by post key. The result is converted to GartatroPost.
 */
class GetGartatroPostRepositoryImpl @Inject constructor(
  private val service: PostsAPI
) : SimpleResponseRepository<String, PostViewV2PostLikedBy>(),
  GetGartatroPostRepository {
  /**
   * Wraps the key in a GetPostRequest as postKey; the base class calls this hook whenever it needs
   * the backend.
   */
  override fun apiRequest(key: String): Single<Response<PostViewV2PostLikedBy>> {
    return service.getPost(GetPostRequest(postKey = key))
  }

  /**
   * forceApiRequest is passed straight to the base request; when omitted it takes false from the
   * interface default. toGartatroPost runs on each value request emits, so the base class works
   * only with PostViewV2PostLikedBy.
   */
  override fun requestPost(key: String, forceApiRequest: Boolean): Single<GartatroPost> {
    return request(key, forceApiRequest).map { it.toGartatroPost() }
  }
}
