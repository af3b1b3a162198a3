/*
 * Holds the feature's component for the whole process. Storage and creation go to a
 * LazyComponentHolderDelegate, whose factory lambda calls initAndGet with the dependencies read
 * from dependencyProvider. Callers assign dependencyProvider before asking for the API or the
 * concrete component.
 */
package com.gartatro.video_player.impl.di

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

internal object VideoPlayerComponentHolder: LazyComponentHolder<VideoPlayerApi, VideoPlayerDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<VideoPlayerApi, VideoPlayerDependencies, VideoPlayerComponent> { dependencies: VideoPlayerDependencies ->
            VideoPlayerComponent.initAndGet(dependencies)
        }

    // Backed by the delegate's own provider property
    override var dependencyProvider: () -> VideoPlayerDependencies by componentHolderDelegate::dependencyProvider

    override fun get(): VideoPlayerApi {
        return componentHolderDelegate.get()
    }

    /**
     * Unlike get, this returns the concrete component, which exposes inject for the download
     * service.
     */
    internal fun getComponent(): VideoPlayerComponent {
        return componentHolderDelegate.getComponentImpl()
    }
}
