/*
 * Does for the story player source what the service holder does for the service, but pairs
 * StoryPlayerSourceDependencies with the analytics component taken from
 * AnalyticsComponentHolder.get().
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1

class StoryPlayerSourceDependecyHolder(
    block: (BaseDependencyHolder<StoryPlayerSourceDependencies>, AnalyticsApi) -> StoryPlayerSourceDependencies
): DependencyHolder1<StoryPlayerSourceDependencies, AnalyticsApi>(AnalyticsComponentHolder.get()) {
    /**
     * The function must accept this holder and an AnalyticsApi;
     * StoryPlayerSourceDependenciesFactory matches that signature.
     */
    override val block: (BaseDependencyHolder<StoryPlayerSourceDependencies>, AnalyticsApi) -> StoryPlayerSourceDependencies = block
}
