/*
 * Sends follow actions for channel keys. Only following a user returns a FollowResult, which tells
 * whether the follow took effect or became a pending request that cancelFollowRequest can
 * withdraw.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.server

import io.reactivex.Completable
import io.reactivex.Single

interface FollowRepository {

    fun followUser(userChannelKey: String): Single<FollowResult>

    fun cancelFollowRequest(userChannelKey: String): Completable

    fun followGroup(groupChannelKey: String): Completable
}
