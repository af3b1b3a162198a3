/*
 * Declares a lookup of a hashtag by name that yields its view. forceApiRequest defaults to false.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag

import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import io.reactivex.Single

interface HashtagRepository {
    fun request(hashTag: String, forceApiRequest: Boolean = false): Single<HashtagView>
}
