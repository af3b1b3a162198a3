/*
 * Builds the editor store from MVIKotlin's StoreFactory, starting from a default State. The
 * CreateConfig becomes a single bootstrap Action. SimpleBootstrapper dispatches it when the store
 * initializes, and the injected intent executor handles it. CreateHotspotViewReducer turns
 * executor output into new states.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

class HotspotPropertyEditorViewStoreFactoryImpl @Inject constructor(
    private val storeFactory: StoreFactory,
    private val intentExecutor: HotspotPropertyEditorViewIntentExecutor
) : HotspotPropertyEditorViewStoreFactory {
    override fun create(createConfig: HotspotPropertyEditorViewStoreFactory.CreateConfig): HotspotPropertyEditorViewStore {
        // The anonymous object adds the HotspotPropertyEditorViewStore type, while every Store
        // member forwards to the created store. The executorFactory lambda hands back the same
        // injected executor on each call.
        return object :
            HotspotPropertyEditorViewStore,
            Store<HotspotPropertyEditorViewStore.Intent, HotspotPropertyEditorViewStore.State, HotspotPropertyEditorViewStore.Label> by storeFactory.create(
                name = "HotspotPropertyEditorViewStore",
                initialState = HotspotPropertyEditorViewStore.State(),
                bootstrapper = SimpleBootstrapper(
                    createConfig.toAction()
                ),
                executorFactory = { intentExecutor },
                reducer = CreateHotspotViewReducer()
            ) {
        }
    }

    /**
     * WithKey maps to InitViewWithId with the key, and WithPolygonLine maps to
     * InitViewWithLocation with the name and line. Because the when covers a sealed class
     * exhaustively, any new config needs a branch here.
     */
    private fun HotspotPropertyEditorViewStoreFactory.CreateConfig.toAction(): HotspotPropertyEditorViewBootstrapper.Action =
        when (this) {
            is HotspotPropertyEditorViewStoreFactory.CreateConfig.WithKey -> HotspotPropertyEditorViewBootstrapper.Action.InitViewWithId(
                hotspotKey
            )

            is HotspotPropertyEditorViewStoreFactory.CreateConfig.WithPolygonLine -> HotspotPropertyEditorViewBootstrapper.Action.InitViewWithLocation(
                name,
                polygonLine,
            )
        }

}
