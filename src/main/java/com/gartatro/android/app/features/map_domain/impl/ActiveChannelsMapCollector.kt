/*
 * Converts each list of active channels emitted upstream into result items and forwards it
 * downstream, one output per input.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.common.channels.ActiveChannel

import kotlinx.coroutines.flow.FlowCollector

internal class ActiveChannelsMapCollector(
    private val downstream: FlowCollector<List<ActiveChannelResultItem>>,
    private val interactor: MapInteractorImpl,
) : FlowCollector<List<ActiveChannel>> {
    override suspend fun emit(value: List<ActiveChannel>) {
        // toActiveChannelItem resolves inside with(interactor); order and size are kept, so an
        // empty list emits an empty list.
        val mappedValues = with(interactor) { value.map { it.toActiveChannelItem() } }
        downstream.emit(mappedValues)
    }
}
