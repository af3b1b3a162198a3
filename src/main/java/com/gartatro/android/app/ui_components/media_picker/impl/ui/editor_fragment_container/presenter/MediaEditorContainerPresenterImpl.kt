/*
 * Decides whether cancelling the media editor needs a confirmation step. On attach, it can seed
 * the interactor's selection from initialMedia. It then records the first item of the first
 * non-empty selection as a baseline. A cancel tap compares the current first item with that
 * baseline: if they differ, the view shows its dialog; if not, the interactor is cancelled at
 * once. The confirmed path cancels without comparing, and all subscriptions run through
 * RxContext's launch with the presenter's disposables.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.presenter

import android.net.Uri
import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.app.ui_components.media_picker.impl.data.MediaSourceRepository
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.MediaEditorContainerPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.MediaEditorContainerPresenterFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.MediaEditorContainerView
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MediaEditorContainerPresenterImpl @AssistedInject constructor(
    @Assisted private val mediaPickerInteractor: MediaPickerInteractor,
    @Assisted private val initialMedia: Uri,
    override val rxSchedulersProvider: SchedulersProvider,
    private val mediaSourceRepository: MediaSourceRepository
) : MediaEditorContainerPresenter, GenericPresenterImpl<MediaEditorContainerView>(), RxContext {

    /**
     * Baseline first item. It stays null until a non-empty selection is emitted, so a cancel
     * before then compares against null.
     */
    private var initialItem: SelectionItemViewModel? = null

    override val rxDisposables = disposables

    override fun onAttached() {
        // Uri.EMPTY means there is no starting media. Otherwise the resolved source is set as a
        // one-item selection, which the baseline stream below can then capture.
        if (initialMedia != Uri.EMPTY) {
            mediaSourceRepository.getMediaSourceByUri(initialMedia).launch(
                onSuccess = {
                    mediaPickerInteractor.strategy.setSelection(listOf(it))
                }
            )
        }
        // take(1) completes after the first non-empty selection, so later edits never move the
        // baseline.
        val observable = mediaPickerInteractor
            .strategy
            .observeSelection()
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .take(1)

        observable.launch(
            onNext = { initialItem = it }
        )
    }

    override fun onCancelClicked() {
        // Ask for confirmation only if the selection differs from the one seen on attach
        val observable = mediaPickerInteractor.strategy.observeSelection()
            .take(1)
            .map { initialItem != it.firstOrNull() }

        observable.launch(
            onNext = { selectionChanged ->
                if (selectionChanged == true) {
                    this.view?.showCancelDialog()
                } else {
                    mediaPickerInteractor.cancel().launch()
                }
            }
        )
    }

    override fun onCancelConfirmedClicked() {
        mediaPickerInteractor.cancel().launch()
    }

    /**
     * Dagger generates this factory; callers supply the assisted interactor and Uri, and the
     * schedulers and repository are injected.
     */
    @AssistedFactory
    interface Factory : MediaEditorContainerPresenterFactory {
        override fun create(
            mediaPickerInteractor: MediaPickerInteractor,
            initialMedia: Uri
        ): MediaEditorContainerPresenterImpl
    }
}
