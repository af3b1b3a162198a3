/*
 * Creates album selector presenters, each built around the behaviour strategy passed in when it is
 * created.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy

interface AlbumSelectorPresenterFactory {
    fun create(galleryBehaviourStrategy: GalleryBehaviourStrategy) : AlbumSelectorPresenter
}
