/*
 * Declares a holder for origin post data: one call stores it and the other streams it to
 * observers.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post

import com.gartatro.android.app.features.post.model.OriginPostData

import io.reactivex.Observable

interface OriginPostDataRepository {
    fun setOriginPostData(originPostData: OriginPostData)

    fun observeOriginPostData(): Observable<OriginPostData>
}
