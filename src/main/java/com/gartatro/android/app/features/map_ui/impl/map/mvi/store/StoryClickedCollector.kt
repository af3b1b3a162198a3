/*
 * Publishes an OpenStoryPlayer label through the executor for each collected value, using that
 * value as the story request.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import kotlinx.coroutines.flow.FlowCollector

private class StoryClickedCollector(
    private val impl: MapViewIntentExecutorImpl,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any other value type makes this cast throw.
        val storyRequest = (value as StoriesRequest)
        impl.publishLabel(MapViewStore.Label.OpenStoryPlayer(storyRequest))
    }
}
