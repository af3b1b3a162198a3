/*
 * Maps each distinct story value from the source flow to a story state and dispatches it through
 * the executor. A present story becomes Exist with its viewed flag and preview, and an absent one
 * becomes Empty. distinctUntilChanged skips values equal to the previous one, and collectLatest
 * abandons an unfinished pass when a new value comes.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class HandleInitViewStoriesCollector(
    private val storiesSourceFlow: Flow<Optional<MapStory>>,
    private val impl: MapViewIntentExecutorImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        storiesSourceFlow
            .distinctUntilChanged()
            .collectLatest { mapStory: Optional<MapStory> ->
                val mappedStoryState =
                    mapStory.getOrNull()?.let { story ->
                        MapViewStore.State.StoryState.Exist(
                            isViewed = story.isViewed,
                            preview = story.preview
                        )
                    }
                        ?: MapViewStore.State.StoryState.Empty

                // The dispatch runs in both cases, including Empty.
                impl.dispatchChanges(MapViewStateChange.StoryChange(mappedStoryState))
            }
    }
}
