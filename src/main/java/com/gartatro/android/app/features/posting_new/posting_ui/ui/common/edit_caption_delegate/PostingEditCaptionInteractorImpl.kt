/*
 * Supplies captions for the new-post flow, treating the additional data's title as the caption.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.impl.interactor.PostingStepsInteractor
import com.gartatro.android.common.generic.get

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

internal class PostingEditCaptionInteractorImpl @Inject constructor(
    private val interactor: PostingStepsInteractor
) : EditCaptionInteractor {

    /**
     * Title changes from the steps interactor, unwrapped with get(); deferred so the subscription
     * starts only when subscribed.
     */
    override fun observeCaption(): Observable<String> {
        return Observable.defer {
            interactor.observeAdditionalDataChanges { it.title }
        }
            .map { it.get() }
    }

    override fun requestCaption(): Single<String> {
        return Observable.defer { observeCaption() }
            .firstOrError()
    }

    /**
     * Updates only the title, copying the rest of the additional data.
     */
    override fun setCaption(newCaption: String): Completable {
        return interactor.changeAdditionalData { it.copy(title = newCaption) }
    }
}
