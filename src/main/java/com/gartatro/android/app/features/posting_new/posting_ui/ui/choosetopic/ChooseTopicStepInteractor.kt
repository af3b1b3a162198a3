/*
 * Gives the topic step access to the post's additional data as a one-shot read and as an update
 * that maps the current value to a new one. It also offers a stream of a projected field, wrapped
 * in Optional because the projection may return null.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic

import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ChooseTopicStepInteractor {

    fun requestAdditionalData(): Single<PostAdditionalData>

    fun changeAdditionalData(changeBlock: PostAdditionalData.() -> PostAdditionalData): Completable

    fun <T : Any> observeAdditionalDataChanges(
        changesFilter: PostAdditionalData.() -> T?
    ): Observable<Optional<T>>
}
