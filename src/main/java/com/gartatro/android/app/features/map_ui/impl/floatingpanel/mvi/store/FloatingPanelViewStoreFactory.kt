/*
 * Abstracts creation of the floating panel store, which needs a post feed item presenter delegate
 * for each store it builds.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate

interface FloatingPanelViewStoreFactory {
    fun create(delegate: GartatroPostFeedItemPresenterDelegate): FloatingPanelViewStore
}
