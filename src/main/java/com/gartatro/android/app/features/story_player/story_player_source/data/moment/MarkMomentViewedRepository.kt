/*
 * Marks one moment viewed by its id, reporting only completion or error.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.moment

import io.reactivex.Completable

interface MarkMomentViewedRepository {
    fun markMomentViewed(momentId: String): Completable
}
