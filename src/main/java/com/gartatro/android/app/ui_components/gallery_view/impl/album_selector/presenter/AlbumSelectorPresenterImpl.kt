/*
 * Presents the album list. Once attached, it subscribes to the strategy's album stream, converts
 * each emission through the content builder and pushes the resulting items to the view. Album
 * picks go back to the same strategy. The strategy is supplied per instance through the assisted
 * factory, while the builder and the schedulers come from injection.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.AlbumSelectorPresenter
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.AlbumSelectorPresenterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.AlbumSelectorView
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable

class AlbumSelectorPresenterImpl @AssistedInject constructor(
    @Assisted private val mediaLibraryBehaviourStrategy: GalleryBehaviourStrategy,
    private val albumSelectorContentBuilder: AlbumSelectorContentBuilder,
    private val schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<AlbumSelectorView>(), AlbumSelectorPresenter, RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * Reuses the base presenter's disposables, so subscriptions started through launch belong to
     * that container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override fun onAttached() {
        // The view is read on each emission, so items that arrive while no view is attached are
        // skipped.
        mediaLibraryBehaviourStrategy.observeAlbums()
            .map(albumSelectorContentBuilder::create)
            .launch(onNext = { albums -> view?.showAlbums(albums) })
    }

    override fun onAlbumSelected(selectedItemName: String) {
        mediaLibraryBehaviourStrategy.selectAlbum(selectedItemName)
    }

    @AssistedFactory
    interface Factory : AlbumSelectorPresenterFactory {
        override fun create(
            galleryBehaviourStrategy: GalleryBehaviourStrategy
        ): AlbumSelectorPresenterImpl
    }
}
