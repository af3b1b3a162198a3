package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.posts.PostView
import io.reactivex.Single

interface GetPostRepository {

  /**
   * With the default false, a cached PostView may be returned.
   */
  fun request(key: String, forceApiRequest: Boolean = false): Single<PostView>

  /**
   * Removes item from the cache and triggers next request to load from backend
   */
  fun invalidateCache(key: String)
}
