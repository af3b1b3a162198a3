/*
 * Declares an int-keyed post timeline. Each key can be fetched, checked for a next page, and have
 * its cache invalidated.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.posts.PostView

import io.reactivex.Single

interface PersonalizedTimelineRepository {
    fun request(key: Int, forceApiRequest: Boolean = false): Single<List<PostView>>
    fun nextPageAvailable(key: Int): Boolean
    fun invalidateCache(key: Int)
}
