/*
 * Turns a flow of story item lists into a flow of optional map stories. Each collect call collects
 * the source through a fresh MapStoryOptionalCollector, so the mapping starts only when collected
 * and runs separately for each collector.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.generic.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapStoryOptionalFlow(
    private val source: Flow<List<StoryItem>>,
    private val mapInteractor: MapInteractorImpl,
) : Flow<Optional<MapStory>> {
    override suspend fun collect(collector: FlowCollector<Optional<MapStory>>) {

        source.collect(
            collector = MapStoryOptionalCollector(
                collector = collector,
                mapInteractor = mapInteractor,
            )
        )

    }
}
