/*
 * Reads and writes the location of the post being edited, with EditPostDataRepository as the
 * single store. Reads map each emitted EditPostData to its location. Writes take the current data
 * once and save a copy with the new location.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl

import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class EditPostLocationPickerInteractorImpl @Inject constructor(
    private val editPostDataRepository: EditPostDataRepository
) : LocationPickerInteractor {
    override fun observePostLocationDataChanges(): Observable<Optional<PostLocation>> {
        return Observable.defer { editPostDataRepository.observeEditPostData() }
            .map { it.location.toOptional() }
    }

    /**
     * firstOrError takes only the snapshot current at subscription, so the write does not react to
     * its own update. If the repository stream completes empty, the Completable fails. A null
     * location is passed to copy as is, which clears the stored location while the other fields
     * are kept.
     */
    override fun setPostLocation(location: PostLocation?): Completable = Observable.defer {
        editPostDataRepository.observeEditPostData()
    }.firstOrError()
        .flatMapCompletable { editPostData: EditPostData ->
            Completable.fromCallable {
                editPostDataRepository.setEditPostData(editPostData.copy(location = location))
            }
        }
}
