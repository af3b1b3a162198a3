/*
 * Lists everything the map UI feature needs from outside before its component can be built. These
 * are map domain interactors, context and dispatcher providers, post feed item delegates, a video
 * player and a download helper, plus ways to navigate out through externalLauncher and
 * profileNavigator. MapUiComponentHolder receives all of these through its dependencyProvider.
 */
package com.gartatro.android.app.features.map_ui

import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor
import com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

interface MapUiFeatureDependencies: LazyFeatureDependencies {
    val mapInteractor: MapInteractor
    val contextProvider: AppContextProvider
    val dispatchersProvider: DispatchersProvider
    val mapFiltersInteractor: MapFiltersInteractor
    val mapSearchInteractor: MapSearchInteractor
    val floatingPanelInteractor: FloatingPanelInteractor
    val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate
    val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate
    /**
     * The host supplies this one even though the interface is declared in this module's data
     * package.
     */
    val currentLocationInteractor: CurrentLocationInteractor
    /**
     * The host uses this to open story players, posts, the map tab or the map activity.
     */
    val externalLauncher: ExternalLauncher
    val profileNavigator: ProfileNavigator
    /**
     * The player is generic over its view type, and here that type is fixed to AutoFitTextureView.
     */
    val videoPlayer: VideoPlayer<AutoFitTextureView>
    val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
    val networkDownloadHelper: NetworkDownloadHelper
}
