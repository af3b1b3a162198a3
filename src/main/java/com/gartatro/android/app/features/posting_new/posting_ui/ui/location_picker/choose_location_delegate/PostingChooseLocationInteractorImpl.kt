/*
 * Adapts LocationPickerInteractor to ChooseLocationInteractor by exposing its post location
 * stream.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.common.generic.Optional

import io.reactivex.Observable

import javax.inject.Inject

class PostingChooseLocationInteractorImpl @Inject constructor(
    private val interactor: LocationPickerInteractor
) : ChooseLocationInteractor {
    /**
     * defer postpones calling the interactor until subscription, so each subscriber gets its own
     * stream and nothing runs at assembly time.
     */
    override fun observeLocation(): Observable<Optional<PostLocation>> = Observable.defer {
        interactor.observePostLocationDataChanges()
    }
}
