/*
 * Sends an edited post's changes; the Completable reports success or error and returns no data.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.data

import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.PostingUiUpdatePostData

import io.reactivex.Completable

interface PostingUiUpdatePostRepository {
    fun updatePost(data: PostingUiUpdatePostData): Completable
}
