/*
 * Declares per-post publishing control: starting and stopping monitoring of a post, retrying
 * publication of its draft, and deleting it.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import io.reactivex.Completable

internal interface PostPublishingService {

    fun startMonitoring(postId: String)
    fun stopMonitoring(postId: String)

    fun retryPublishingDraft(postId: String): Completable
    fun deletePost(postId: String): Completable
}
