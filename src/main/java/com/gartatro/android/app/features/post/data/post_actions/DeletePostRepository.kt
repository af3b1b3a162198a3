/*
 * Contract for deleting a post by its key, as a Completable.
 */
package com.gartatro.android.app.features.post.data.post_actions

import io.reactivex.Completable

interface DeletePostRepository {
    fun request(postKey: String): Completable
}
