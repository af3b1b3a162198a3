/*
 * Holds the gallery feature's component lazily and builds it through
 * MediaSourceGalleryComponent::initAndGet. It forwards both the dependency provider and get() to
 * one shared delegate.
 */
package com.gartatro.android.domain.media_source_gallery

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.domain.media_source_gallery.impl.di.MediaSourceGalleryComponent

object MediaSourceGalleryComponentHolder :
    LazyComponentHolder<MediaSourceGalleryApi, MediaSourceGalleryDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate(MediaSourceGalleryComponent::initAndGet)

    /**
     * Reads and writes go straight to the delegate's property, so the holder keeps no state of its
     * own.
     */
    override var dependencyProvider: () -> MediaSourceGalleryDependencies by componentHolderDelegate::dependencyProvider
    override fun get(): MediaSourceGalleryApi = componentHolderDelegate.get()
}
