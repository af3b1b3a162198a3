/*
 * Wraps a post list flow so every collector receives lists filtered to posts with a location,
 * through a new PostsWithLocationCollector per collect call; nothing is filtered until collection
 * starts.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.post.model.GartatroPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostsWithLocationFlow(
    private val source: Flow<List<GartatroPost>>,
) : Flow<List<GartatroPost>> {
    override suspend fun collect(collector: FlowCollector<List<GartatroPost>>) {

        source.collect(
            collector = PostsWithLocationCollector(
                collector = collector
            )
        )

    }
}
