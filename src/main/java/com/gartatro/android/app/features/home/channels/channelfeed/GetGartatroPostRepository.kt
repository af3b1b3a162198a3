package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.features.post.model.GartatroPost
import io.reactivex.Single

interface GetGartatroPostRepository {

  /**
   * With the default false, a cached post may be returned. Pass true to go to the backend.
   */
  fun requestPost(key: String, forceApiRequest: Boolean = false): Single<GartatroPost>

  /**
   * Removes item from the cache and triggers next request to load from backend
   */
  fun invalidateCache(key: String)
}
