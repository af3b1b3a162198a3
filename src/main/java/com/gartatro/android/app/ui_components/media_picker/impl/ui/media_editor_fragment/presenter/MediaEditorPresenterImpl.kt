/*
 * Handles the media editor's Done action. It reads the current selection once from the
 * interactor's strategy, then reports it, or cancels when nothing is selected. Dagger builds the
 * presenter through the assisted Factory, which takes the interactor from the caller and the
 * schedulers provider from the graph. The Rx chain runs through the RxContext this class
 * implements, using the presenter's own disposables.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.presenter

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.MediaEditorPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.MediaEditorPresenterFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.MediaEditorView
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable

internal class MediaEditorPresenterImpl @AssistedInject constructor(
    @Assisted private val mediaPickerInteractor: MediaPickerInteractor,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<MediaEditorView>(),
    MediaEditorPresenter,
    RxContext {

    /**
     * Points RxContext at the presenter's disposables, so subscriptions started by launch share
     * the same container as the rest of the presenter.
     */
    override val rxDisposables: CompositeDisposable = this.disposables

    override fun onDoneClicked() {
        // take(1) keeps only the selection present at the moment of the click; without it, each
        // later selection change would report or cancel again. An empty selection cancels, and any
        // other selection is reported.
        mediaPickerInteractor
                .strategy
                .observeSelection()
                .take(1)
                .flatMapCompletable { selection ->
                    if (selection.isNotEmpty()) mediaPickerInteractor.reportSelection()
                    else mediaPickerInteractor.cancel()
                }.launch()
    }

    /**
     * Assisted factory whose create narrows the return type to MediaEditorPresenterImpl while
     * still satisfying MediaEditorPresenterFactory.
     */
    @AssistedFactory
    interface Factory : MediaEditorPresenterFactory {
        override fun create(mediaPickerInteractor: MediaPickerInteractor): MediaEditorPresenterImpl

    }
}
