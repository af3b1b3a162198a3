/*
 * Declares following a hashtag given as text, as a Completable.
 */
package com.gartatro.android.app.common.repositories.hashtag

import io.reactivex.Completable

interface FollowHashtagRepository {

    fun followHashtag(hashtag: String): Completable

}
