/*
 * Creates the media processing dependency set from its holder alone, passing the application
 * object through.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.domain.media_processing2.MediaProcessingDependencies

/**
 * Takes only the holder and no CommonUtilsApi, matching the zero-argument DependencyHolder0 used
 * for this feature.
 */
internal class MediaProcessingDependenciesFactory(private val mobile: GartatroApplicationMobile) : (BaseDependencyHolder<MediaProcessingDependencies>) -> MediaProcessingDependencies {
    override fun invoke(holder: BaseDependencyHolder<MediaProcessingDependencies>): MediaProcessingDependencies = MediaProcessingDependenciesImpl(holder, mobile)
}
