/*
 * Process-wide singleton that builds the story player UI component lazily through a delegate,
 * whose lambda passes the provided dependencies to StoryPlayerUiComponent.initAndGet.
 */
package com.gartatro.android.app.features.story_player.story_player_ui

import com.gartatro.android.app.features.story_player.story_player_ui.di.StoryPlayerUiComponent
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object StoryPlayerUiComponentHolder :
    LazyComponentHolder<StoryPlayerUiApi, StoryPlayerUiDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<StoryPlayerUiApi, StoryPlayerUiDependencies, StoryPlayerUiComponent>(
            { dependencies -> StoryPlayerUiComponent.initAndGet(dependencies) }
        )

    /**
     * Property delegation forwards every read and write to the delegate's own dependencyProvider.
     */
    override var dependencyProvider: () -> StoryPlayerUiDependencies
            by componentHolderDelegate::dependencyProvider

    override fun get(): StoryPlayerUiApi = componentHolderDelegate.get()

    /**
     * Internal, so only this module reaches the concrete component, while get exposes just the
     * API.
     */
    internal fun getComponent(): StoryPlayerUiComponent =
        componentHolderDelegate.getComponentImpl()
}
