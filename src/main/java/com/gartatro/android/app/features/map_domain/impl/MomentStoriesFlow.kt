/*
 * Wraps a flow of story item lists so that each collector gets one nullable story item per list,
 * through a MomentStoriesFlowCollector created on every collect call.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentStoriesFlow(
    private val source: Flow<List<StoryItem>>,
) : Flow<StoryItem?> {
    override suspend fun collect(collector: FlowCollector<StoryItem?>) {

        source.collect(
            collector = MomentStoriesFlowCollector(
                collector = collector,
            )
        )

    }
}
