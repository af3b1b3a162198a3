/*
 * Shares an existing post and reports only completion or failure through a Completable.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.data

import com.gartatro.android.app.features.post.model.SharePostData

import io.reactivex.Completable

interface SharePostRepository {
    fun sharePost(data: SharePostData): Completable
}
