/*
 * Declares shared state for a post being shared: set the whole data, change its caption or group
 * key, clear it, and observe the changes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post

import com.gartatro.android.app.features.post.model.SharePostData

import io.reactivex.Observable

interface SharePostDataRepository {
    fun setSharePostData(sharePostData: SharePostData)

    fun setSharePostCaption(caption: String?)

    fun setSharePostGroupKey(groupKey: String?)

    fun clear()

    fun observeSharePostData(): Observable<SharePostData>
}
