/*
 * Builds the active-channels MVI store by delegating the ActiveChannelsViewStore interface to a
 * store from the injected MviKotlin StoreFactory. The store starts from a default State and gets
 * the InitView action from its bootstrapper. Intents and actions go to the injected executor,
 * whose messages ActiveChannelsViewReducer applies.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewBootstrapper.Action.InitView
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore.Label
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStore.State
import javax.inject.Inject

internal class ActiveChannelsViewStoreFactoryImpl @Inject constructor(
    private val storeFactory: StoreFactory,
    private val intentExecutor: ActiveChannelsViewIntentExecutor,
) : ActiveChannelsViewStoreFactory {

    /**
     * Each call builds a new store, but every store shares the one injected intentExecutor,
     * because the executor factory lambda returns that same instance.
     */
    override fun create(): ActiveChannelsViewStore =
        object : ActiveChannelsViewStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = ActiveChannelsViewStore::class.simpleName,
                initialState = State(),
                bootstrapper = SimpleBootstrapper(InitView),
                executorFactory = { intentExecutor },
                reducer = ActiveChannelsViewReducer()
            ) { }
}
