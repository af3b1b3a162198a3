/*
 * Merges the posts and story streams into map post markers through HandleInitViewMarkersMapper,
 * then hands every resulting marker list to PostMarkersCollector for dispatch.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

internal class PostsAndStoriesCollector(
    private val postsSourceFlow: Flow<List<GartatroPost>>,
    private val storiesSourceFlow: Flow<Optional<MapStory>>,
    private val impl: MapViewIntentExecutorImpl
) {

    suspend fun collect() {
        // No markers appear until both sources have emitted once; a newer list cancels any
        // dispatch still running for the previous one.
        combine(
            postsSourceFlow,
            storiesSourceFlow,
            HandleInitViewMarkersMapper()
        )
            .onEach(PostMarkersOnEach())
            .collectLatest(PostMarkersCollector(impl))
    }
}
