/*
 * Builds the three gallery screens as fragments, each through that fragment's own newInstance
 * factory. Every method passes the same GalleryViewConfig and GalleryBehaviourStrategy straight
 * through without changing them. The creator keeps no state of its own, so its methods can be
 * called in any order and any number of times.
 */
package com.gartatro.android.app.ui_components.gallery_view.domain.impl

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.view.AlbumSelectorFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.view.GalleryViewFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view.MediaGeomEditorFragment

import javax.inject.Inject

/**
 * The injectable constructor takes no arguments, so the injector needs no other bindings to
 * provide this creator.
 */
class GalleryFragmentCreatorImpl @Inject constructor() : GalleryFragmentCreator {
    override fun createGalleryViewFragment(
        galleryViewConfig: GalleryViewConfig,
        galleryBehaviourStrategy: GalleryBehaviourStrategy
    ): GalleryViewFragment {
        return GalleryViewFragment.newInstance(galleryViewConfig, galleryBehaviourStrategy)
    }

    override fun createAlbumSelectorFragment(
        galleryViewConfig: GalleryViewConfig,
        galleryBehaviourStrategy: GalleryBehaviourStrategy
    ): AlbumSelectorFragment {
        return AlbumSelectorFragment.newInstance(galleryViewConfig, galleryBehaviourStrategy)
    }

    /**
     * Returns a MediaGeomEditorFragment, so a caller asking for the media preview gets that editor
     * screen.
     */
    override fun createMediaPreviewFragment(
        galleryViewConfig: GalleryViewConfig,
        galleryBehaviourStrategy: GalleryBehaviourStrategy
    ): MediaGeomEditorFragment {
        return MediaGeomEditorFragment.newInstance(galleryViewConfig, galleryBehaviourStrategy)
    }
}
