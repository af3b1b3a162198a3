/*
 * Builds the map screen store from the injected MVIKotlin StoreFactory, wiring in the initial
 * State, a bootstrapper, the injected executor and MapViewReducer. The returned object forwards
 * every Store call to the created store while exposing the MapViewStore type.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.Label
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State
import javax.inject.Inject

internal class MapViewStoreFactoryImpl @Inject constructor(
    private val storeFactory: StoreFactory,
    private val mapViewIntentExecutor: MapViewIntentExecutor,
) : MapViewStoreFactory {

    /**
     * Each call creates a new store, whose bootstrapper dispatches the InitView action.
     */
    override fun create(): MapViewStore =
        object : MapViewStore, Store<Intent, State, Label> by storeFactory.create(
            name = "MapViewStore",
            initialState = State(),
            bootstrapper = SimpleBootstrapper(MapViewBootstrapper.Action.InitView),
            executorFactory = ::getExecutor,
            reducer = MapViewReducer(),
        ) {}

    /**
     * Returns the same injected executor on every call.
     */
    private fun getExecutor(): Executor<Intent, MapViewBootstrapper.Action, State, MapViewStateChange, Label> =
        mapViewIntentExecutor
}
