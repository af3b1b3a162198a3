/*
 * Builds the create-hotspot store through MVIKotlin's StoreFactory. It starts from a default
 * State, and the bootstrapper dispatches one InitView action when the store initializes. Intents
 * and actions go to the injected executor, and CreateHotspotViewReducer applies its results to
 * State.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject

/**
 * The executor factory lambda returns this same injected executor instance every time it is
 * called.
 */
class CreateHotspotViewStoreFactoryImpl @Inject constructor(
    private val storeFactory: StoreFactory,
    private val intentExecutor: CreateHotspotViewIntentExecutor,
) : CreateHotspotViewStoreFactory {

    /**
     * The anonymous object delegates every Store member to the created store, so the result can be
     * returned as CreateHotspotViewStore.
     */
    override fun create(): CreateHotspotViewStore =
        object : CreateHotspotViewStore,
            Store<CreateHotspotViewStore.Intent, CreateHotspotViewStore.State, CreateHotspotViewStore.Label> by storeFactory.create(
                name = "CreateHotspotViewStore",
                initialState = CreateHotspotViewStore.State(),
                bootstrapper = SimpleBootstrapper(CreateHotspotViewBootstrapper.Action.InitView()),
                executorFactory = { intentExecutor },
                reducer = CreateHotspotViewReducer(),
            ) {}
}
