/*
 * Declares one call that reports, as a Boolean, whether new posts or stories exist.
 */
package com.gartatro.android.app.network.repositories

import io.reactivex.Single

interface HasNewPostsOrStoriesRepository {
    fun request(forceApiRequest: Boolean): Single<Boolean>
}
