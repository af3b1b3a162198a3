/*
 * Ties the media processing factory block to a zero-argument holder that needs no other component.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder0
import com.gartatro.android.domain.media_processing2.MediaProcessingDependencies

/**
 * The block receives only this holder.
 */
internal class MediaProcessingDependencyHolder(
    override val block: (BaseDependencyHolder<MediaProcessingDependencies>) -> MediaProcessingDependencies,
) : DependencyHolder0<MediaProcessingDependencies>()
