/*
 * Wraps a source of active-channel lists as a cold flow of result items: each collect starts a
 * fresh collection of the source through a new ActiveChannelsMapCollector bound to the caller's
 * collector.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.common.channels.ActiveChannel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveChannelsMappedFlow(
    private val source: Flow<List<ActiveChannel>>,
    private val interactor: MapInteractorImpl,
) : Flow<List<ActiveChannelResultItem>> {
    override suspend fun collect(collector: FlowCollector<List<ActiveChannelResultItem>>) {
        source.collect(ActiveChannelsMapCollector(collector, interactor))
    }
}
