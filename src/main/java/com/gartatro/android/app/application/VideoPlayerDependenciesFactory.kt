/*
 * Builds video player dependencies from the application object alone, with no upstream API, and
 * returns the supplied holder as dependencyHolder.
 */
package com.gartatro.android.app.application

import android.content.Context
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.video_player.impl.di.VideoPlayerDependencies

internal class VideoPlayerDependenciesFactory(
    private val mobile: GartatroApplicationMobile,
) : (BaseDependencyHolder<VideoPlayerDependencies>) -> VideoPlayerDependencies {
    override fun invoke(holder: BaseDependencyHolder<VideoPlayerDependencies>): VideoPlayerDependencies =
        object : VideoPlayerDependencies {
            // The application object itself serves as the Context, so this factory never hands the
            // player an Activity-scoped context.
            override fun getContext(): Context =
                mobile

            override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
                get() = holder
        }
}
