/*
 * Supplies a fragment manager with gallery fragments built by a GalleryFragmentCreator rather than
 * by reflection, so each one receives the same GalleryViewConfig and GalleryBehaviourStrategy
 * given at construction. The manager calls instantiate with a class name whenever it needs a
 * fragment, including when it restores fragments. Three gallery class names are routed to the
 * creator, and every other name goes to the default FragmentFactory behaviour.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.gallery_view_fragment_factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.view.AlbumSelectorFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.view.GalleryViewFragment
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view.MediaGeomEditorFragment

internal class GalleryViewFragmentFactory(
    private val galleryViewConfig: GalleryViewConfig,
    private val galleryBehaviourStrategy: GalleryBehaviourStrategy,
    private val galleryFragmentCreator: GalleryFragmentCreator
) : FragmentFactory() {

    /**
     * Matching is by fully qualified class name. A subclass of one of the three gallery fragments
     * does not match, so it falls to super, which builds it through its no-argument constructor.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        MediaGeomEditorFragment::class.java.name -> galleryFragmentCreator.createMediaPreviewFragment(
            galleryViewConfig,
            galleryBehaviourStrategy
        )

        GalleryViewFragment::class.java.name -> galleryFragmentCreator.createGalleryViewFragment(
            galleryViewConfig,
            galleryBehaviourStrategy
        )

        AlbumSelectorFragment::class.java.name -> galleryFragmentCreator.createAlbumSelectorFragment(
            galleryViewConfig,
            galleryBehaviourStrategy
        )

        else -> super.instantiate(classLoader, className)
    }
}
