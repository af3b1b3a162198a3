/*
 * Declares the dependency holder for the map UI feature. It gathers six upstream APIs, including
 * the map domain API and the app component API, from their component holders. It passes them to
 * DependencyHolder6 together with a block that builds MapUiFeatureDependencies from them.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.map_domain.MapDomainComponentHolder
import com.gartatro.android.app.features.map_domain.MapDomainFeatureApi
import com.gartatro.android.app.features.map_ui.MapUiFeatureDependencies
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder6
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder

/**
 * Each get() in the superclass arguments runs when this holder is constructed, from
 * CommonUtilsComponentHolder through CoreComponentHolder in the order written. All six components
 * are therefore obtained before the map UI dependencies can be built. featureApi1 to featureApi6
 * must match the block's parameters two through seven.
 */
class MapUiDependencyHolder(
    override val block: (
        BaseDependencyHolder<MapUiFeatureDependencies>,
        CommonUtilsApi,
        MapDomainFeatureApi,
        StoryPlayerUiApi,
        VideoPlayerApi,
        AppComponentApi,
        CoreApi,
    ) -> MapUiFeatureDependencies,
) : DependencyHolder6<MapUiFeatureDependencies, CommonUtilsApi, MapDomainFeatureApi, StoryPlayerUiApi, VideoPlayerApi, AppComponentApi, CoreApi>(
    featureApi1 = CommonUtilsComponentHolder.get(),
    featureApi2 = MapDomainComponentHolder.get(),
    featureApi3 = StoryPlayerUiComponentHolder.get(),
    featureApi4 = VideoPlayerComponentHolder.get(),
    featureApi5 = AppComponentHolder.get(),
    featureApi6 = CoreComponentHolder.get(),
)
