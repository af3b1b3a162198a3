/*
 * Builds and caches the hotspots source, which pairs a data holder with a data pager, both turned
 * into coroutine wrappers. The state manager is the shared hub: the pager publishes to it, the
 * remote mediator's wrapper publishes to and monitors it, and the data holder monitors it. Changes
 * reach the holder through a composite of the local mediator and the post-processed remote
 * mediator. Callers get the same instance from create until clear resets it.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.impl

import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsLocalMediator
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsMediatorResultReducer
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsReducer
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRemoteMediator
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRepository
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManager
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStatePublisher
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.HotspotsSource
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines
import com.gartatro.android.coroutines_wrapper.toCoroutines
import com.gartatro.android.data_holder.CompositeMediator
import com.gartatro.android.data_holder.impl.DataHolderFactory
import com.gartatro.android.data_holder.impl.MediatorWithPostProcessing
import com.gartatro.android.data_pager.impl.DataPagerImpl

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotspotsSourceFactoryImpl @Inject constructor(
    private val hotspotsStateManager: HotspotsStateManager,
    private val hotspotsRepository: HotspotsRepository,
    private val hotspotsReducer: HotspotsReducer,
    private val hotspotsMediatorResultReducer: HotspotsMediatorResultReducer,
    private val hotspotsRemoteMediator: HotspotsRemoteMediator,
    private val hotspotsLocalMediator: HotspotsLocalMediator
) : HotspotsSourceFactory {

    /**
     * Cached result of create. Because the factory is a singleton, one source is shared by all
     * callers until clear sets this back to null.
     */
    private var source: HotspotsSource? = null

    override fun create(): HotspotsSource {
        // The first call builds and stores a source, and later calls return that same object.
        // After clear, a new pager and holder are built, but around the same injected
        // collaborators and state manager.
        return source ?: createSource().also { source = it }
    }

    override fun clear() {
        source = null
    }

    private fun createSource(): HotspotsSource {
        val dataPager = HotspotsSourceDataPagerImpl(hotspotsRepository, hotspotsStateManager)
        // Results of remote pushes go through the result reducer. The state manager serves as both
        // the publisher and the monitor for them.
        val dataMediator = MediatorWithPostProcessing(
            mediator = hotspotsRemoteMediator,
            mediatorResultReducer = hotspotsMediatorResultReducer,
            dataStatePublisher = hotspotsStateManager,
            dataStateMonitor = hotspotsStateManager
        )
        val dataHolder = DataHolderFactory.createDataHolder(
            dataReducer = hotspotsReducer,
            dataMediator = CompositeMediator(
                hotspotsLocalMediator, dataMediator
            ),
            dataStateMonitor = hotspotsStateManager
        )
        return HotspotsSourceImpl(dataHolder = dataHolder.toCoroutines(), dataPager = dataPager.toCoroutines())
    }

    /**
     * Fixes the pager's type to a hotspot list. The state manager is passed here in its publisher
     * role.
     */
    private class HotspotsSourceDataPagerImpl(hotspotsRepository: HotspotsRepository, hotspotsStatePublisher: HotspotsStatePublisher): DataPagerImpl<List<Hotspot>>(hotspotsRepository, hotspotsStatePublisher)

    private data class HotspotsSourceImpl(
        override val dataHolder: DataHolderCoroutines<List<Hotspot>, HotspotDataChange>,
        override val dataPager: DataPagerCoroutines
    ) : HotspotsSource
}
