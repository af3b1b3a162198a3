/*
 * Contract for the data side of the preview step: reading, watching and rewriting the post's
 * additional data, starting media processing for a role, streaming media data, publishing, and
 * resolving the post location, all as RxJava streams.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.common.generic.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PostPreviewStepInteractor {

    /**
     * RxJava 2 streams cannot emit null, so the filter's nullable pick from each additional-data
     * state is carried inside Optional.
     */
    fun <T : Any> observeAdditionalDataChanges(changesFilter: (PostAdditionalData) -> T?): Observable<Optional<T>>

    fun changeAdditionalData(changeBlock: (additionalData: PostAdditionalData) -> PostAdditionalData): Completable

    fun requestAdditionalData(): Single<PostAdditionalData>

    fun startMediaProcessing(postRoleType: PostRoleType): Completable

    fun retrieveMediaData(): Observable<List<MediaData>>

    fun publishPost(): Completable

    fun determinePostLocationIfNeeded(): Completable
}
