/*
 * Contract for building the gallery's three fragments, each from the same config and behaviour
 * strategy pair, so one strategy can drive every screen.
 */
package com.gartatro.android.app.ui_components.gallery_view.domain

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.view.AlbumSelectorFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.view.GalleryViewFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view.MediaGeomEditorFragment

interface GalleryFragmentCreator {

    /**
     * GalleryViewModule binds this contract to GalleryFragmentCreatorImpl.
     */
    fun createGalleryViewFragment(
            galleryViewConfig: GalleryViewConfig,
            galleryBehaviourStrategy: GalleryBehaviourStrategy
    )
            : GalleryViewFragment

    fun createAlbumSelectorFragment(
            galleryViewConfig: GalleryViewConfig,
            galleryBehaviourStrategy: GalleryBehaviourStrategy
    )
            : AlbumSelectorFragment

    /**
     * Returns a MediaGeomEditorFragment, the same type that Injector injects for the geometry
     * editor.
     */
    fun createMediaPreviewFragment(
            galleryViewConfig: GalleryViewConfig,
            galleryBehaviourStrategy: GalleryBehaviourStrategy
    )
            : MediaGeomEditorFragment

}
