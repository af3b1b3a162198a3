/*
 * Gives media processing its holder and a Context, both taken from what the factory passed in.
 */
package com.gartatro.android.app.application

import android.content.Context

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.domain.media_processing2.MediaProcessingDependencies

class MediaProcessingDependenciesImpl(
    private val holder: BaseDependencyHolder<MediaProcessingDependencies>,
    private val mobile: GartatroApplicationMobile
) : MediaProcessingDependencies {
    /**
     * Returns the holder given at construction, typed as an out-projection.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
        get() = holder

    /**
     * Returns the mobile object itself as the Context, not a wrapper or a new instance.
     */
    override fun getContext(): Context = mobile
}
