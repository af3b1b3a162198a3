/*
 * Lists what the gallery view's internal graph offers to its own classes: member injection for
 * three fragments and the scale view, plus four presenter and adapter factories.
 */
package com.gartatro.android.app.ui_components.gallery_view.di.internal

import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.AlbumSelectorPresenterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.view.AlbumSelectorFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryPresenterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.view.GalleryViewFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.MediaGeomEditorPresenterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaViewAdapterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view.MediaGeomEditorFragment

interface Injector {

  /**
   * The overload is chosen by the static type of target, so each class must call inject with
   * itself typed as the listed class; a subclass passed as its parent gets only the parent's
   * fields.
   */
  fun inject(target: GalleryViewFragment)

  fun inject(target: AlbumSelectorFragment)

  fun inject(target: MediaGeomEditorFragment)

  fun inject(target: MediaScaleViewImpl)

  val galleryPresenterFactory: GalleryPresenterFactory

  val albumSelectorPresenterFactory: AlbumSelectorPresenterFactory

  val mediaGeomEditorPresenterFactory: MediaGeomEditorPresenterFactory

  val mediaViewAdapterFactory: MediaViewAdapterFactory

}
