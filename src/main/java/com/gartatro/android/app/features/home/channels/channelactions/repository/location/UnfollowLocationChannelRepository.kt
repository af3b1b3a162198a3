/*
 * Declares unfollowing a location channel by key, completing without a value.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location

import io.reactivex.Completable

interface UnfollowLocationChannelRepository {

    fun unfollow(key: String): Completable
}
