/*
 * Declares the dependency holder for the map domain feature. It wires three upstream APIs from
 * their component holders into DependencyHolder3, together with a block that turns them into
 * MapDomainFeatureDependencies.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.map_domain.MapDomainFeatureDependencies
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder3
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder

/**
 * The superclass arguments call each component holder's get() as soon as this holder is
 * constructed, in the order written. featureApi1 to featureApi3 must line up with the block's
 * second to fourth parameter types.
 */
class MapDomainDependencyHolder(
    override val block: (
        BaseDependencyHolder<MapDomainFeatureDependencies>,
        CommonUtilsApi,
        StoryPlayerSourceApi,
        CoreApi,
    ) -> MapDomainFeatureDependencies,
) : DependencyHolder3<MapDomainFeatureDependencies, CommonUtilsApi, StoryPlayerSourceApi, CoreApi>(
    featureApi1 = CommonUtilsComponentHolder.get(),
    featureApi2 = StoryPlayerSourceComponentHolder.get(),
    featureApi3 = CoreComponentHolder.get(),
)
