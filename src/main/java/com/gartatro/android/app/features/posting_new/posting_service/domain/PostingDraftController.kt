/*
 * Manages saved post drafts: a stream of their publishing data, plus Completable actions to delete
 * or retry one by post id, or clear all.
 */
package com.gartatro.android.app.features.posting_new.posting_service.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.PostDraftPublishingData
import io.reactivex.Completable
import io.reactivex.Observable

interface PostingDraftController {

    fun observeDrafts(): Observable<List<PostDraftPublishingData>>

    fun deleteDraft(postId: String): Completable

    fun retryPublishDraft(postId: String): Completable

    fun clearAllDrafts(): Completable
}
