/*
 * Likes or unlikes a moment by id; each Completable returns no value.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.server

import io.reactivex.Completable

interface LikeRepository {

    fun likeMoment(momentId: String): Completable

    fun unlikeMoment(momentId: String): Completable
}
