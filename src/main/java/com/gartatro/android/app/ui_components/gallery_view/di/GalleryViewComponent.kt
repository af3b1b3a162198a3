/*
 * Dagger root component for the gallery view feature: it combines GalleryViewModule and the
 * internal module, takes outside services from GalleryViewDependencies, and exposes both the
 * public GalleryViewApi and the internal injector through one object.
 */
package com.gartatro.android.app.ui_components.gallery_view.di

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewApi
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewComponentHolder
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewDependencies
import com.gartatro.android.app.ui_components.gallery_view.di.internal.GalleryViewInternalComponent
import com.gartatro.android.app.ui_components.gallery_view.di.internal.GalleryViewInternalModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
  modules = [
    GalleryViewModule::class,
    GalleryViewInternalModule::class
  ],
  dependencies = [GalleryViewDependencies::class]
)
interface GalleryViewComponent: GalleryViewInternalComponent, GalleryViewApi {
  companion object {
    /**
     * Builds a fresh component on every call; the class lock only serializes the builds, and
     * nothing is cached here.
     */
    fun initAndGet(dependencies: GalleryViewDependencies): GalleryViewComponent = synchronized(GalleryViewComponent::class.java) {
      DaggerGalleryViewComponent.builder()
        .galleryViewDependencies(dependencies)
        .build()
    }
    fun get() = GalleryViewComponentHolder.get() as GalleryViewComponent
  }
}
