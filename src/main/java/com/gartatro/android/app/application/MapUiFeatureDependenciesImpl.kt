/*
 * Adapts the map domain, common utilities, story player, video player and app component APIs into
 * the single MapUiFeatureDependencies set that the map UI feature reads. Every value is computed
 * once while the constructor runs and is kept in a stored property, so repeated reads return the
 * same object for the life of this instance. Most properties forward an object that another API
 * already exposes. The two post feed view delegates, the external launcher and the context
 * provider are built here instead.
 */
package com.gartatro.android.app.application

import android.content.Context
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.map.ExternalLauncherImpl
import com.gartatro.android.app.features.map_domain.MapDomainFeatureApi
import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor
import com.gartatro.android.app.features.map_ui.MapUiFeatureDependencies
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor
import com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

/**
 * The constructor parameters are not kept as fields; only the property initializers below read
 * them, so nothing can reach them after construction.
 */
class MapUiFeatureDependenciesImpl(
    mapDomainFeatureApi: MapDomainFeatureApi,
    commonUtilsApi: CommonUtilsApi,
    dependencyHolder: BaseDependencyHolder<MapUiFeatureDependencies>,
    storyPlayerUiApi: StoryPlayerUiApi,
    application: GartatroApplicationMobile,
    videoPlayerApi: VideoPlayerApi,
    appComponentApi: AppComponentApi
) : MapUiFeatureDependencies {

    /**
     * All four interactors come from the same map domain API, so the map UI shares whatever
     * instances that API hands out.
     */
    override val mapInteractor: MapInteractor = mapDomainFeatureApi.mapInteractor

    override val floatingPanelInteractor: FloatingPanelInteractor = mapDomainFeatureApi.floatingPanelInteractor

    override val mapSearchInteractor: MapSearchInteractor = mapDomainFeatureApi.mapSearchInteractor

    override val mapFiltersInteractor: MapFiltersInteractor = mapDomainFeatureApi.mapFiltersInteractor

    /**
     * Wraps the application itself as the app context through an anonymous object, rather than
     * taking a provider from another API.
     */
    override val contextProvider: AppContextProvider = object : AppContextProvider {
        override val appContext: Context = application
    }

    override val dispatchersProvider: DispatchersProvider = commonUtilsApi.dispatchersProvider

    /**
     * The holder passed in is exposed unchanged, under the wider out-projected type that the
     * interface declares.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> = dependencyHolder

    /**
     * Declared with the concrete implementation type, which Kotlin accepts as a narrower override.
     * It joins the story player launcher with an activity navigator built on the application's
     * activity provider, and both are fixed at construction.
     */
    override val externalLauncher: ExternalLauncherImpl = ExternalLauncherImpl(
        storyPlayerUiApi.storyPlayerLauncher,
        ActivityNavigatorImpl(application.activityProvider)
    )

    /**
     * Uses the texture-view wrapper variant, matching the AutoFitTextureView type argument that
     * the property declares.
     */
    override val videoPlayer: VideoPlayer<AutoFitTextureView> = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper()

    override val networkDownloadHelper: NetworkDownloadHelper = videoPlayerApi.getNetworkDownloadHelper()

    override val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate =
        appComponentApi.gartatroPostFeedItemPresenterDelegate

    /**
     * Both view delegates are new instances created by this object, unlike the presenter delegate,
     * which is taken from the app component.
     */
    override val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate = GartatroPostFeedItemViewDelegateImpl()

    override val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate =
        GartatroPostFeedItemVisibilityViewDelegateImpl()

    override val currentLocationInteractor: CurrentLocationInteractor = appComponentApi.currentLocationInteractor

    override val profileNavigator: ProfileNavigator = application.profileNavigator
}
