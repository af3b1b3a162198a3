/*
 * Adapts a downstream collector of optional map stories to accept story item lists, so each list
 * received produces exactly one downstream emission, built from the whole list by the interactor.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.none
import com.gartatro.android.common.generic.toOptional
import kotlinx.coroutines.flow.FlowCollector

class MapStoryOptionalCollector(
    private val collector: FlowCollector<Optional<MapStory>>,
    private val mapInteractor: MapInteractorImpl,
) : FlowCollector<List<StoryItem>> {

    override suspend fun emit(value: List<StoryItem>) {


        collector.emit(
            value = if (value.isEmpty()) {
                // An empty list becomes an empty optional, so this collector never asks the
                // interactor to build a story from no items.
                none()
            } else {
                mapInteractor.createMapStory(
                    moments = value,
                ).toOptional()
            },
        )
    }
}
