/*
 * Exposes the story player feature through a lazily built Dagger component. All work goes through
 * a shared delegate: its builder lambda receives the dependencies as `it` and passes them to
 * StoryPlayerServiceComponent.initAndGet. get() returns the result typed as StoryPlayerServiceApi.
 */
package com.gartatro.android.app.features.story_player.story_player_service

import com.gartatro.android.app.features.story_player.story_player_service.di.StoryPlayerServiceComponent
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object StoryPlayerServiceComponentHolder :
    LazyComponentHolder<StoryPlayerServiceApi, StoryPlayerServiceDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<StoryPlayerServiceApi, StoryPlayerServiceDependencies, StoryPlayerServiceComponent> {
            StoryPlayerServiceComponent.initAndGet(it)
        }

    /**
     * Reads and writes go straight to the delegate's own property, so the holder keeps no separate
     * copy of the provider.
     */
    override var dependencyProvider: () -> StoryPlayerServiceDependencies by componentHolderDelegate::dependencyProvider

    override fun get(): StoryPlayerServiceApi = componentHolderDelegate.get()

    /**
     * Returns the concrete component rather than the narrower API, for internal callers that need
     * the full graph.
     */
    internal val component: StoryPlayerServiceComponent get() = componentHolderDelegate.componentImpl
}
