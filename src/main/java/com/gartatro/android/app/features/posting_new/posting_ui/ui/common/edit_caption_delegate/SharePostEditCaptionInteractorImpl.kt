/*
 * Serves the caption editor from the share-post repository: captions are read from its share-post
 * stream and written back through its caption setter. observeCaption maps a missing caption to an
 * empty string, requestCaption takes only the current value, and setCaption writes only when
 * subscribed.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class SharePostEditCaptionInteractorImpl @Inject constructor(
    private val sharePostDataRepository: SharePostDataRepository,
) : EditCaptionInteractor {

    override fun observeCaption(): Observable<String> {
        // orEmpty turns a null caption into "", so subscribers never receive null.
        return Observable.defer(sharePostDataRepository::observeSharePostData)
            .map { it.sharePostCaption.orEmpty() }
    }

    override fun requestCaption(): Single<String> {
        // firstOrError emits the first caption and disposes the stream. If the stream completes
        // without emitting, the Single fails with NoSuchElementException.
        return Observable.defer { observeCaption() }
            .firstOrError()
    }

    override fun setCaption(newCaption: String): Completable {
        // Each subscription creates a fresh callable, so re-subscribing writes newCaption again.
        return Completable.defer {
            Completable.fromCallable {
                sharePostDataRepository.setSharePostCaption(newCaption)
            }
        }
    }
}
