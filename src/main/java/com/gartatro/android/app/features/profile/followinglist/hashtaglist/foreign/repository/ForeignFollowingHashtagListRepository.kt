/*
 * Contract for loading the hashtags one channel follows, with flags to drop the cached list or
 * force an update, and a check for further pages.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository

import com.gartatro.android.app.features.hashtag.api.models.FollowingHashtag

import io.reactivex.Single

interface ForeignFollowingHashtagListRepository {

    fun requestHashtagList(
        channelKey: String,
        invalidate: Boolean = false,
        forceUpdate: Boolean = false
    ): Single<List<FollowingHashtag>>

    fun isMoreAvailable(channelKey: String): Boolean
}
