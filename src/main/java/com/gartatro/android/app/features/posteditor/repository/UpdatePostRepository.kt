/*
 * Declares a post update that reports only completion or failure.
 */
package com.gartatro.android.app.features.posteditor.repository

import io.reactivex.Completable

interface UpdatePostRepository {
    fun updatePost(data: UpdatePostData): Completable
}
