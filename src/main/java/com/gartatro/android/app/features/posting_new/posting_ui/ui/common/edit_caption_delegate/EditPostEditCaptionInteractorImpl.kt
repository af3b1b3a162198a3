/*
 * Supplies captions for editing an existing post, reading and writing the caption field of the
 * repository's edit-post data.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class EditPostEditCaptionInteractorImpl @Inject constructor(
    private val editPostDataRepository: EditPostDataRepository
) : EditCaptionInteractor {

    override fun observeCaption(): Observable<String> {
        return Observable.defer { editPostDataRepository.observeEditPostData() }
            .map { it.caption }
    }

    /**
     * Fails with an error if the caption stream completes empty.
     */
    override fun requestCaption(): Single<String> {
        return Observable.defer { observeCaption() }
            .firstOrError()
    }

    /**
     * Reads the first current edit-post data at subscription time, copies it with the new caption
     * and writes it back; fails if the data stream ends without emitting.
     */
    override fun setCaption(newCaption: String): Completable {
        return Observable.defer { editPostDataRepository.observeEditPostData() }
            .firstOrError()
            .flatMapCompletable { editPostData ->
                Completable.fromCallable {
                    val newEditPostData = editPostData.copy(caption = newCaption)
                    editPostDataRepository.setEditPostData(newEditPostData)
                }
            }
    }
}
