/*
 * Contract for reading and rewriting the post's additional data. Readers select a part that may be
 * null and receive it wrapped in Optional. Writers return a changed copy, and the result is
 * reported through a Completable.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story

import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.common.generic.Optional

import io.reactivex.Completable
import io.reactivex.Observable

interface StorySettingsInteractor {
    fun <T : Any> observeAdditionalDataChanges(changesFilter: PostAdditionalData.() -> T?): Observable<Optional<T>>

    fun changeAdditionalData(changeBlock: PostAdditionalData.() -> PostAdditionalData): Completable
}
