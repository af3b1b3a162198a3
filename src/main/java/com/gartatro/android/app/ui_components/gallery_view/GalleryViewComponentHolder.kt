/*
 * Exposes the gallery module's GalleryViewApi from a single object that hands all work to one
 * LazyComponentHolderDelegate. The host sets dependencyProvider and calls get() for the API, while
 * the internal injector reads componentImpl from that same delegate. The delegate turns
 * dependencies into a GalleryViewComponent through the factory lambda.
 */
package com.gartatro.android.app.ui_components.gallery_view

import com.gartatro.android.app.ui_components.gallery_view.di.GalleryViewComponent
import com.gartatro.android.app.ui_components.gallery_view.di.internal.Injector
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

/**
 * Component holder for the gallery module.
 */
object GalleryViewComponentHolder : LazyComponentHolder<GalleryViewApi, GalleryViewDependencies> {
    /**
     * The factory lambda is the only place GalleryViewComponent is created here, and it receives
     * whatever dependencies the delegate passes in.
     */
    private val componentHolderDelegate =
        LazyComponentHolderDelegate<GalleryViewApi, GalleryViewDependencies, GalleryViewComponent>(
            { dependencies -> GalleryViewComponent.initAndGet(dependencies) },
        )

    /**
     * Reads and writes go straight to the delegate, so this object stores no provider of its own.
     */
    override var dependencyProvider: () -> GalleryViewDependencies
        get() = componentHolderDelegate.dependencyProvider
        set(value) {
            componentHolderDelegate.dependencyProvider = value
        }

    override fun get(): GalleryViewApi = componentHolderDelegate.get()

    /**
     * Provides injector to the module.
     */
    internal val injector: Injector get() = componentHolderDelegate.componentImpl
}
