/*
 * Implements the picker presenter. When attached, it subscribes to the album-name and selection
 * streams of the interactor's strategy and reflects them in the view. Cancel and done clicks start
 * the interactor's cancel and report operations. Every view call goes through the nullable view,
 * so updates that arrive while no view is attached are skipped. Instances come from the Dagger
 * assisted factory, which takes the interactor on each call and injects the schedulers provider.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.presenter

import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.MediaPickerPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.MediaPickerPresenterFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.MediaPickerView
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class MediaPickerPresenterImpl @AssistedInject constructor(
        @Assisted private val mediaPickerInteractor: MediaPickerInteractor,
        schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<MediaPickerView>(), MediaPickerPresenter, RxContext {

    override val rxSchedulersProvider = schedulersProvider
    override val rxDisposables = disposables


    override fun onAttached() {
        // A new album name also closes the selector, so choosing an album hides the list that
        // onCurrentAlbumClicked opened.
        mediaPickerInteractor.strategy.observeSelectedAlbumName().launch(
                onNext = {
                    view?.showSelectedAlbum(it)
                    view?.hideAlbumSelector()
                }
        )

        mediaPickerInteractor.strategy.observeSelection().launch(
                onNext = ::onSelectionChanged
        )
    }

    override fun onCancelClicked() {
        mediaPickerInteractor.cancel().launch()
    }

    override fun onDoneClicked() {
        mediaPickerInteractor.reportSelection().launch()
    }

    override fun onCurrentAlbumClicked() {
        view?.showAlbumSelector()
    }


    /**
     * Done is enabled only when the selection is not empty: one selected item enables it, and an
     * empty list disables it.
     */
    private fun onSelectionChanged(selection: List<SelectionItemViewModel>) {
        view?.setDoneButtonEnabled(selection.isNotEmpty())
    }

    @AssistedFactory
    interface Factory : MediaPickerPresenterFactory {

        override fun create(mediaPickerInteractor: MediaPickerInteractor): MediaPickerPresenterImpl
    }
}
