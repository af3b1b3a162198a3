/*
 * Creates the media source gallery dependency set from its holder alone, passing the application
 * object through.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryDependencies

internal class MediaSourceGalleryDependenciesFactory(private val mobile: GartatroApplicationMobile) : (BaseDependencyHolder<MediaSourceGalleryDependencies>) -> MediaSourceGalleryDependencies {
    /**
     * Returns a new instance on every call.
     */
    override fun invoke(holder: BaseDependencyHolder<MediaSourceGalleryDependencies>): MediaSourceGalleryDependencies = MediaSourceGalleryDependenciesImpl(holder, mobile)
}
