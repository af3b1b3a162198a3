/*
 * A suspend function over an optional map story collector that emits nothing to it; invoking it
 * just triggers a refresh of the moments source's data pager and suspends until that refresh call
 * returns.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceCoroutines
import com.gartatro.android.common.generic.Optional
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveMomentsSourceRefresh(
    private val momentsSource: MomentsSourceCoroutines,
) : suspend (FlowCollector<Optional<MapStory>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Optional<MapStory>>) {
        momentsSource.dataPager.refresh()
    }
}
