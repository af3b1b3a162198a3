/*
 * Contract for marking a post as viewed, returning a Completable.
 */
package com.gartatro.android.app.features.post.data.post_actions

import io.reactivex.Completable

interface MarkPostAsViewedRepository {
    fun request(postKey: String): Completable
}
