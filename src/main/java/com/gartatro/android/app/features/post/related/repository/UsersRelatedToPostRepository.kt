/*
 * Defines paged, cached access to the users related to a post, with each call keyed by a query.
 */
package com.gartatro.android.app.features.post.related.repository

import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView

import io.reactivex.Single

interface UsersRelatedToPostRepository {
  fun nextPageAvailable(query: UsersRelatedToPostQuery): Boolean
  fun invalidateCache(query: UsersRelatedToPostQuery)
  /**
   * By default, a request is not forced to go to the API. Pass true to force an API request.
   */
  fun request(
    query: UsersRelatedToPostQuery,
    forceApiRequest: Boolean = false
  ): Single<List<UserRelatedToPostLocalView>>
}
