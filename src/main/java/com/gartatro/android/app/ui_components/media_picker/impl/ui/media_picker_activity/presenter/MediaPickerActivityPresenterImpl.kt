/*
 * Closes the picker activity once the media picker reports a result. On attach, the presenter
 * subscribes to the interactor's result stream through the RxContext launch helper and calls close
 * on the view for each emission.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.presenter

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.MediaPickerActivityPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.MediaPickerActivityView
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MediaPickerActivityPresenterImpl @Inject constructor(
    private val mediaPickerResultInteractor: MediaPickerResultInteractor,
    override val rxSchedulersProvider: SchedulersProvider,
) : GenericPresenterImpl<MediaPickerActivityView>(), MediaPickerActivityPresenter, RxContext {

    /**
     * RxContext's disposable container is the base presenter's own disposables rather than a
     * separate one.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override fun attach(view: MediaPickerActivityView) {
        super.attach(view)
        // The view is read when each result arrives, not captured at subscribe time. If the view
        // is null by then, the safe call makes that emission do nothing.
        mediaPickerResultInteractor.observeMediaPickerResult().launch(
            onNext = {
                this.view?.close()
            },
        )
    }
}
