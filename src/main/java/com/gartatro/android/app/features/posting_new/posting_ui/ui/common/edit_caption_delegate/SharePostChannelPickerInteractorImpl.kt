/*
 * Connects the channel picker to the share-post repository, so the chosen channel is read from and
 * written to the same state as the rest of the share-post data. Reading turns each repository
 * snapshot into its group key, wrapped in Optional because RxJava streams cannot carry a null
 * item. Writing is lazy and runs only when the returned Completable is subscribed.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.ChannelPickerInteractor
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class SharePostChannelPickerInteractorImpl @Inject constructor(
    private val sharePostDataRepository: SharePostDataRepository,
) : ChannelPickerInteractor {

    override fun observePostChannelDataChanges(): Observable<Optional<String>> {
        // defer calls observeSharePostData only when someone subscribes, so each subscriber gets
        // the stream the repository hands out at that moment.
        return Observable.defer(sharePostDataRepository::observeSharePostData)
            .map { it.sharePostGroupKey.toOptional() }
    }

    override fun setPostChannel(channelKey: String?): Completable {
        // The setter runs on subscription, not when setPostChannel is called. A null channelKey is
        // passed through unchanged, and a thrown exception arrives as onError.
        return Completable.fromCallable {
            sharePostDataRepository.setSharePostGroupKey(channelKey)
        }
    }
}
