/*
 * Produces the story player source dependencies for a holder. The application object and the
 * search, posts and post-action APIs are fixed when the factory is built, while the AnalyticsApi
 * arrives with each invoke call together with the holder.
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder


internal class StoryPlayerSourceDependenciesFactory(
    private val mobile: GartatroApplicationMobile,
    private val searchApi: SearchAPI,
    private val postsApi: PostsAPI,
    private val postActionsApi: PostActionsAPI,
): Function2<BaseDependencyHolder<StoryPlayerSourceDependencies>, AnalyticsApi, StoryPlayerSourceDependencies> {
    /**
     * Each call builds a new StoryPlayerSourceDependenciesImpl, so separate holders get separate
     * dependency objects that still share the same API references.
     */
    override fun invoke(
        dependencyHolder: BaseDependencyHolder<StoryPlayerSourceDependencies>,
        analyticsApi: AnalyticsApi
    ) = with(mobile){
        StoryPlayerSourceDependenciesImpl(holder = dependencyHolder, mobile = mobile, analyticsApi = analyticsApi, searchApi = searchApi, postsApi = postsApi, postActionsApi = postActionsApi)
    }
}
