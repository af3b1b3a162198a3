/*
 * Builds a GalleryPresenter whose behaviour is set by the GalleryBehaviourStrategy the caller
 * passes in.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy

interface GalleryPresenterFactory {
  fun create(galleryBehaviourStrategy: GalleryBehaviourStrategy): GalleryPresenter
}
