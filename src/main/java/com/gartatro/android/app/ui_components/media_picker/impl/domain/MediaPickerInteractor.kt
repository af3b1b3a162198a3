/*
 * Pairs the gallery strategy in use with two terminal actions, reporting the selection or
 * cancelling, each returned as a Completable.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy

import io.reactivex.Completable

interface MediaPickerInteractor {
    val strategy: GalleryBehaviourStrategy
    fun reportSelection(): Completable
    fun cancel(): Completable
}
