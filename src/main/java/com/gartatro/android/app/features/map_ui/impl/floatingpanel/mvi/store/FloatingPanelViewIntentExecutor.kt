/*
 * The executor contract for the floating panel store ties together its intents, bootstrap actions,
 * state, state changes and labels. It also adds a hook for attaching a presenter delegate for post
 * feed items.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate

interface FloatingPanelViewIntentExecutor : Executor<
    FloatingPanelViewStore.Intent,
        FloatingPanelViewBootstrapper.Action,
        FloatingPanelViewStore.State,
        FloatingPanelViewStateChange,
        FloatingPanelViewStore.Label> {
    fun attachFeedItemPresenter(delegate: GartatroPostFeedItemPresenterDelegate)
}
