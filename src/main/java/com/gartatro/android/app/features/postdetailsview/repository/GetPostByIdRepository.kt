/*
 * Contract for loading a post by key, with per-key or whole-cache invalidation and an optional
 * forced refetch.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import com.gartatro.android.app.common_models.posts.PostView

import io.reactivex.Single

interface GetPostByIdRepository {
    fun invalidateAllCache()

    fun invalidateCache(key: String)

    fun request(key: String, forceApiRequest: Boolean = false): Single<PostView>
}
