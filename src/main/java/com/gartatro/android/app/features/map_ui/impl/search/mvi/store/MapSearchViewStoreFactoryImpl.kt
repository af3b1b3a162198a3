/*
 * Builds the map search view store by delegating to the injected StoreFactory. The store starts
 * from a default State, and the bootstrapper sends one InitView action. The injected executor
 * handles that action and all intents, and MapSearchViewReducer turns its results into new state.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewBootstrapper.Action
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Label
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.State
import javax.inject.Inject

class MapSearchViewStoreFactoryImpl @Inject constructor(
    private val storeFactory: StoreFactory,
    private val mapSearchViewIntentExecutor: MapSearchViewIntentExecutor
) : MapSearchViewStoreFactory {

    override fun create(): MapSearchViewStore {
        // The anonymous object fulfils MapSearchViewStore by forwarding every Store call to the
        // factory-made store. The executor factory hands back the same injected executor each time
        // it is called.
        return object : MapSearchViewStore, Store<Intent, State, Label> by storeFactory.create(
            name = STORE_NAME,
            initialState = State(),
            bootstrapper = SimpleBootstrapper(Action.InitView()),
            executorFactory = { mapSearchViewIntentExecutor },
            reducer = MapSearchViewReducer()
        ) {}
    }

    private companion object {
        const val STORE_NAME: String = "MapSearchViewStore"
    }

}
