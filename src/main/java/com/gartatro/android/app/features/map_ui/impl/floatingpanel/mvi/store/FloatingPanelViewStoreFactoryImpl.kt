/*
 * Builds the floating panel store with MVIKotlin's StoreFactory, starting from the default State
 * and dispatching the InitView action once through a SimpleBootstrapper. Intents and actions go to
 * the injected executor, and FloatingPanelViewReducer turns its messages into new states.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import javax.inject.Inject

class FloatingPanelViewStoreFactoryImpl @Inject constructor(
        private val storeFactory: StoreFactory,
        private val floatingPanelViewIntentExecutor: FloatingPanelViewIntentExecutor
) : FloatingPanelViewStoreFactory {

    /**
     * The anonymous object takes every Store method by delegation to the created store and only
     * adds the FloatingPanelViewStore type.
     */
    override fun create(delegate: GartatroPostFeedItemPresenterDelegate): FloatingPanelViewStore =
            object : FloatingPanelViewStore, Store<FloatingPanelViewStore.Intent, FloatingPanelViewStore.State, FloatingPanelViewStore.Label> by storeFactory.create(
                    name = "FloatingPanelViewStore",
                    initialState = FloatingPanelViewStore.State(),
                    bootstrapper = SimpleBootstrapper(FloatingPanelViewBootstrapper.Action.InitView),
                    executorFactory = { getExecutor(delegate) },
                    reducer = FloatingPanelViewReducer()
            ) {}

    /**
     * apply returns the same injected executor each time the factory lambda runs, after attaching
     * the delegate, so every store built by this factory gets that one instance.
     */
    private fun getExecutor(delegate: GartatroPostFeedItemPresenterDelegate) =
            floatingPanelViewIntentExecutor.apply {
                attachFeedItemPresenter(delegate)
            }
}
