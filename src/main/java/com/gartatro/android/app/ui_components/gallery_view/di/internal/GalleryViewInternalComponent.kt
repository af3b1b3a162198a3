/*
 * Narrows the Injector's factory properties to concrete Factory classes so Dagger can generate
 * them, while callers that see only Injector get the abstract factory types.
 */
package com.gartatro.android.app.ui_components.gallery_view.di.internal

import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter.AlbumSelectorPresenterImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter.GalleryPresenterImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.presenter.MediaGeomEditorPresenterImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.MediaViewAdapterImpl

interface GalleryViewInternalComponent: GalleryViewInternalApi, Injector {

    /**
     * Each override returns a subtype of the matching Injector property, which Kotlin allows for a
     * read-only val; the four factories follow the same pattern.
     */
    override val galleryPresenterFactory: GalleryPresenterImpl.Factory

    override val albumSelectorPresenterFactory: AlbumSelectorPresenterImpl.Factory

    override val mediaGeomEditorPresenterFactory: MediaGeomEditorPresenterImpl.Factory

    override val mediaViewAdapterFactory: MediaViewAdapterImpl.Factory

}
