/*
 * Gives a read-only view of stored posts. observe returns the repository's observable for the
 * query string fixed at construction, so every call watches the same query.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitor
import com.gartatro.android.app.features.post.model.GartatroPost

import io.reactivex.Observable

internal class PostsDataStateMonitorImpl(
    private val query: String,
    private val gartatroPostDbRepository: GartatroPostDbRepository,
) : PostsDataStateMonitor {
    override fun observe(): Observable<List<GartatroPost>> {
        return gartatroPostDbRepository.observePosts(query)
    }
}
