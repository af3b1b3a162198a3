/*
 * Supplies the edit-post screen's choose-location flow with the post's location as an optional
 * value, reading it from the location picker interactor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationInteractor
import com.gartatro.android.common.generic.Optional

import io.reactivex.Observable

import javax.inject.Inject

class EditPostChooseLocationInteractorImpl @Inject constructor(
    private val interactor: LocationPickerInteractor
): ChooseLocationInteractor {

    override fun observeLocation(): Observable<Optional<PostLocation>> {
        // Because of defer, the picker's stream is fetched again for each subscriber at subscribe
        // time, not when this object is built.
        return Observable.defer { interactor.observePostLocationDataChanges() }
    }
}
