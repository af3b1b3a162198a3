/*
 * Keeps the latest OriginPostData in a BehaviorSubject, so each observer gets the most recent
 * value when it subscribes and every value after that.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post

import com.gartatro.android.app.features.post.model.OriginPostData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class OriginPostDataRepositoryImpl @Inject constructor() :
    OriginPostDataRepository {

    private val originalPostDataSubject = BehaviorSubject.create<OriginPostData>()

    override fun setOriginPostData(originPostData: OriginPostData) {
        originalPostDataSubject.onNext(originPostData)
    }

    override fun observeOriginPostData(): Observable<OriginPostData> {
        // Hands out the same subject, which never completes; nothing is emitted until
        // setOriginPostData has been called once.
        return Observable.defer { originalPostDataSubject }
    }
}
