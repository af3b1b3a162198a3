/*
 * Function object that builds MapUiFeatureDependenciesImpl from the holder and six upstream APIs,
 * in the parameter order that MapUiDependencyHolder's block expects. The application captured at
 * construction is passed in as the application argument. The rest of the impl's arguments come
 * straight from the call.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.map_domain.MapDomainFeatureApi
import com.gartatro.android.app.features.map_ui.MapUiFeatureDependencies
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.core_new.CoreApi
import com.gartatro.video_player.impl.di.VideoPlayerApi

internal class MapUiDependenciesFactory(
    private val mobile: GartatroApplicationMobile
) : (
    BaseDependencyHolder<MapUiFeatureDependencies>,
    CommonUtilsApi,
    MapDomainFeatureApi,
    StoryPlayerUiApi,
    VideoPlayerApi,
    AppComponentApi,
    CoreApi,
) -> MapUiFeatureDependencies {
    /**
     * The holder arrives as baseDependencyHolder but is handed to the impl under the name
     * dependencyHolder. Named arguments keep this mapping independent of parameter order.
     */
    override fun invoke(
        baseDependencyHolder: BaseDependencyHolder<MapUiFeatureDependencies>,
        commonUtilsApi: CommonUtilsApi,
        mapDomainFeatureApi: MapDomainFeatureApi,
        storyPlayerUiApi: StoryPlayerUiApi,
        videoPlayerApi: VideoPlayerApi,
        appComponentApi: AppComponentApi,
        coreApi: CoreApi,
    ): MapUiFeatureDependencies = MapUiFeatureDependenciesImpl(
        mapDomainFeatureApi = mapDomainFeatureApi,
        commonUtilsApi = commonUtilsApi,
        dependencyHolder = baseDependencyHolder,
        storyPlayerUiApi = storyPlayerUiApi,
        application = mobile,
        videoPlayerApi = videoPlayerApi,
        appComponentApi = appComponentApi,
    )
}
