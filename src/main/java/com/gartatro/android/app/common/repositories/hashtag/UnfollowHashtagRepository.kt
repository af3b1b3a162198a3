/*
 * Declares unfollowing a hashtag given as text, as a Completable.
 */
package com.gartatro.android.app.common.repositories.hashtag

import io.reactivex.Completable

interface UnfollowHashtagRepository {

    fun unfollowHashtag(hashtag: String): Completable

}
