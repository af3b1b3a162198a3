/*
 * Builds an ActiveChannelsSource that pairs a data holder for follow and unfollow changes with a
 * pager that loads active channels. Both halves share the singleton state manager: the pager
 * publishes loaded lists into it and the holder monitors it. Changes flow through the reducer and
 * through a composite of the local and remote mediators. updateRequest hands a new request to the
 * one repository instance this factory holds, and every pager the factory creates uses that
 * repository.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl

import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsLocalMediator
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsReducer
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRemoteMediator
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRepository
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManager
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStatePublisher
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSource
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactoryRequest
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines
import com.gartatro.android.coroutines_wrapper.toCoroutines
import com.gartatro.android.data_holder.CompositeMediator
import com.gartatro.android.data_holder.impl.DataHolderFactory
import com.gartatro.android.data_pager.impl.DataPagerImpl

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveChannelsSourceFactoryImpl @Inject constructor(
    private val activeChannelsStateManager: ActiveChannelsStateManager,
    private val activeChannelsReducer: ActiveChannelsReducer,
    private val activeChannelsRemoteMediator: ActiveChannelsRemoteMediator,
    private val activeChannelsLocalMediator: ActiveChannelsLocalMediator,
    private val activeChannelsRepository: ActiveChannelsRepository,
) : ActiveChannelsSourceFactory {
    override fun updateRequest(request: ActiveChannelsSourceFactoryRequest) {
        activeChannelsRepository.update(request)
    }

    override fun create(): ActiveChannelsSource {
        // Each call makes a new pager and a new holder. They wrap the same repository, reducer,
        // mediators and state manager, so separate sources see one state.
        val dataPager = ActiveChannelsSourceDataPagerImpl(activeChannelsRepository, activeChannelsStateManager)
        val dataHolder =  DataHolderFactory.createDataHolder(
            dataReducer = activeChannelsReducer,
            dataMediator = CompositeMediator(
                activeChannelsLocalMediator,
                activeChannelsRemoteMediator
            ),
            dataStateMonitor = activeChannelsStateManager
        )
        // Both halves are converted to their coroutine forms before they are exposed.
        return ActiveChannelsSourceImpl(dataHolder.toCoroutines(), dataPager.toCoroutines())
    }

    /**
     * Holds the two wrapped halves; as a data class it gets equality based on those two values.
     */
    private data class ActiveChannelsSourceImpl(
        override val dataHolder: DataHolderCoroutines<List<ActiveChannel>, ActiveChannelDataChange>,
        override val dataPager: DataPagerCoroutines
    ) : ActiveChannelsSource

    /**
     * This pager subclass fixes the generic type and wires in the repository and the publisher. It
     * adds no behaviour of its own.
     */
    private class ActiveChannelsSourceDataPagerImpl(
        activeChannelsRepository: ActiveChannelsRepository,
        activeChannelsStatePublisher: ActiveChannelsStatePublisher
    ) : DataPagerImpl<List<ActiveChannel>>(
        repository = activeChannelsRepository,
        dataStatePublisher = activeChannelsStatePublisher
    )
}
