/*
 * Binds the public GalleryFragmentCreator contract to its implementation for the gallery view
 * component.
 */
package com.gartatro.android.app.ui_components.gallery_view.di

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.app.ui_components.gallery_view.domain.impl.GalleryFragmentCreatorImpl
import dagger.Binds
import dagger.Module

@Module
interface GalleryViewModule {

  /**
   * This is an abstract binding, so Dagger supplies GalleryFragmentCreatorImpl wherever the
   * interface is requested.
   */
  @Binds
  fun provideGalleryFragmentCreator(impl: GalleryFragmentCreatorImpl): GalleryFragmentCreator
}
