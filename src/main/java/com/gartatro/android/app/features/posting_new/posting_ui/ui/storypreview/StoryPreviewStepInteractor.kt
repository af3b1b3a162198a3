/*
 * Story step operations as Rx streams: startup location and media work, publishing, and reading or
 * replacing the post's additional data.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview

import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Observable

interface StoryPreviewStepInteractor {

    fun determinePostLocationIfNeeded(): Completable

    fun startMediaProcessing(postRoleType: PostRoleType): Completable

    fun publishStory(): Completable

    /**
     * Emits Optional values so that a filter result of null can still be sent, since RxJava 2
     * streams can't carry null items.
     */
    fun <T : Any> observeAdditionalDataChanges(changesFilter: (PostAdditionalData) -> T?):
            Observable<Optional<T>>

    /**
     * changeBlock gets the current additional data and returns the value to store.
     */
    fun changeAdditionalData(changeBlock: (PostAdditionalData) -> PostAdditionalData): Completable
}
