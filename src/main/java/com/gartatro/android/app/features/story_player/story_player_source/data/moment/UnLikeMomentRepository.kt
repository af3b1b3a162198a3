/*
 * Undoes a like on a moment by its id; the Completable carries no value.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.moment

import io.reactivex.Completable

interface UnLikeMomentRepository {
    fun unLikeMoment(momentId: String): Completable
}
