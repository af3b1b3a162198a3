/*
 * A singleton that builds the feature component lazily from its dependencies and hands it out as
 * StoryPlayerSourceApi. All of its members go through one delegate, so that delegate holds the
 * dependency provider and the built component.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.features.story_player.story_player_source.di.StoryPlayerSourceComponent
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object StoryPlayerSourceComponentHolder :
    LazyComponentHolder<StoryPlayerSourceApi, StoryPlayerSourceDependencies> {

    /**
     * The lambda takes the dependencies and builds the component with
     * StoryPlayerSourceComponent.initAndGet.
     */
    private val componentHolderDelegate =
        LazyComponentHolderDelegate<StoryPlayerSourceApi, StoryPlayerSourceDependencies, StoryPlayerSourceComponent> { dependencies ->
            StoryPlayerSourceComponent.initAndGet(dependencies)
        }

    /**
     * This is property-reference delegation, so reading or writing this property reads or writes
     * the delegate's dependencyProvider.
     */
    override var dependencyProvider
            by componentHolderDelegate::dependencyProvider

    override fun get(): StoryPlayerSourceApi = componentHolderDelegate.get()

    /**
     * Gives code in the module the concrete component type instead of the API interface.
     */
    internal val component: StoryPlayerSourceComponent
        get() = componentHolderDelegate.componentImpl

}
