/*
 * Builds MapDomainFeatureDependenciesImpl from the holder and three upstream APIs passed in by the
 * caller, and adds the application instance captured at construction. Its parameter order matches
 * the block type of MapDomainDependencyHolder, so an instance can be passed in as that block.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.map_domain.MapDomainFeatureDependencies
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.core_new.CoreApi

internal class MapDomainDependenciesFactory(
    private val mobile: GartatroApplicationMobile
) : (BaseDependencyHolder<MapDomainFeatureDependencies>, CommonUtilsApi, StoryPlayerSourceApi, CoreApi) -> MapDomainFeatureDependencies {
    /**
     * Arguments are passed by name, so their order here differs from the constructor's without
     * changing which value goes where.
     */
    override fun invoke(
        baseDependencyHolder: BaseDependencyHolder<MapDomainFeatureDependencies>,
        commonUtilsApi: CommonUtilsApi,
        storyPlayerSourceApi: StoryPlayerSourceApi,
        coreApi: CoreApi,
    ) = MapDomainFeatureDependenciesImpl(
        mobile = mobile,
        storyPlayerSourceApi = storyPlayerSourceApi,
        commonUtilsApi = commonUtilsApi,
        coreApi = coreApi,
        baseDependencyHolder = baseDependencyHolder,
    )
}
