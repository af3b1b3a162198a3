/*
 * Presents a gallery by merging the strategy's media, selection and preview streams into one
 * snapshot, building display items from it and pushing them to the attached view. After attachment
 * the view shows progress until the first snapshot is rendered. Every later emission from any
 * stream rebuilds the whole item list. Empty-state visibility is set from each snapshot before its
 * items are built. The presenter holds no gallery state of its own and forwards taps and resume
 * events to the strategy.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryPresenter
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryPresenterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryView
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable

class GalleryPresenterImpl @AssistedInject constructor(
    @Assisted private val mediaLibraryBehaviourStrategy: GalleryBehaviourStrategy,
    private val galleryContentBuilder: GalleryContentBuilder,
    private val schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<GalleryView>(), GalleryPresenter, RxContext {

    /**
     * RxContext members; rxDisposables reuses the presenter's own disposables container.
     */
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables = disposables

    /**
     * Dagger assisted factory: callers pass only the strategy, and Dagger injects the builder and
     * schedulers provider.
     */
    @AssistedFactory
    interface Factory :
        GalleryPresenterFactory {

        override fun create(
            galleryBehaviourStrategy: GalleryBehaviourStrategy
        ): GalleryPresenterImpl
    }

    override fun onAttached() {
        view?.showProgress()

        // combineLatest emits only after all three streams have emitted at least once, so progress
        // stays visible until then; after that, a change in any one stream yields a new snapshot.
        Observable.combineLatest(
            mediaLibraryBehaviourStrategy.observeMedia(),
            mediaLibraryBehaviourStrategy.observeSelection(),
            mediaLibraryBehaviourStrategy.observePreview()
        ) { media, selection, preview ->
            GalleryContentBuilderData(
                media,
                selection,
                preview.getOrNull()
            )
        }.doOnNext(::onData)
            .map(galleryContentBuilder::create)
            .launch(
                onNext = { galleryItems ->
                    view?.hideProgress()
                    view?.showGalleryContent(galleryItems)
                }
            )
    }

    /**
     * Only asks the strategy to reload media; the view changes only if the strategy's streams
     * emit.
     */
    override fun onResume() {
        mediaLibraryBehaviourStrategy.refreshMedia()
    }

    private fun onData(data: GalleryContentBuilderData) {
        // Called for every snapshot, so an empty media list shows the empty view and one or more
        // items hide it again.
        if (data.media.isEmpty())
            launchOnMainThread { view?.showEmptyView() }
        else
            launchOnMainThread { view?.hideEmptyView() }
    }

    /**
     * Check-mark taps and plain taps go to separate strategy callbacks; selection is never changed
     * here.
     */
    override fun onGalleryItemCheckClicked(galleryItem: GalleryItemViewModel) {
        mediaLibraryBehaviourStrategy.onClickItemCheckMark(galleryItem)
    }

    override fun onGalleryItemClicked(galleryItem: GalleryItemViewModel) {
        mediaLibraryBehaviourStrategy.onClickItem(galleryItem)
    }
}
