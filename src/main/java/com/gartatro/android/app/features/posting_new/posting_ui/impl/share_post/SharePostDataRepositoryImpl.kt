/*
 * Stores the current SharePostData in a field whose setter publishes every non-null value through
 * a BehaviorSubject. Observers receive the latest value when they subscribe and every later one.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post

import com.gartatro.android.app.features.post.model.SharePostData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class SharePostDataRepositoryImpl @Inject constructor() : SharePostDataRepository {

    private var sharePostDataField: SharePostData? = null
        set(value) {
            field = value
            if (value != null) {
                sharePostDataSubject.onNext(value)
            }
        }

    private val sharePostDataSubject = BehaviorSubject.create<SharePostData>()

    override fun setSharePostData(sharePostData: SharePostData) {
        sharePostDataField = sharePostData
    }

    override fun setSharePostCaption(caption: String?) {
        // Does nothing until setSharePostData has supplied data; otherwise it emits a copy with
        // only the caption replaced.
        sharePostDataField?.let { sharePostDataField = it.copy(sharePostCaption = caption) }
    }

    override fun setSharePostGroupKey(groupKey: String?) {
        sharePostDataField?.let { sharePostDataField = it.copy(sharePostGroupKey = groupKey) }
    }

    override fun clear() {
        // Null is not emitted, so the subject keeps replaying the last data to current and new
        // observers.
        sharePostDataField = null
    }

    override fun observeSharePostData(): Observable<SharePostData> {
        return Observable.defer { sharePostDataSubject }
    }
}
