/*
 * Ties the media source gallery factory block to a zero-argument holder that needs no other
 * component.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder0
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryDependencies

/**
 * The block receives only this holder.
 */
internal class MediaSourceGalleryDependencyHolder(
    override val block: (BaseDependencyHolder<MediaSourceGalleryDependencies>) -> MediaSourceGalleryDependencies,
) : DependencyHolder0<MediaSourceGalleryDependencies>()
