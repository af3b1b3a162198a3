/*
 * A suspend function over a story list collector that never emits to it; calling it only asks the
 * stories source's data pager to refresh and returns once that call does.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveMomentsRefresh(
    private val storiesSource: StoriesSourceCoroutines,
) : suspend (FlowCollector<List<StoryItem>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<List<StoryItem>>) {
        storiesSource.dataPager.refresh()
    }
}
