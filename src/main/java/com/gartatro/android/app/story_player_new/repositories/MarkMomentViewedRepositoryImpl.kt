/*
 * Marks a moment as viewed through the post actions API, using the moment id as the post key.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentViewedRepository
import io.reactivex.Completable

class MarkMomentViewedRepositoryImpl(
    private val service: PostActionsAPI
) : MarkMomentViewedRepository {
    override fun markMomentViewed(momentId: String): Completable {
        // The API method is called as soon as markMomentViewed runs, with no defer wrapping it.
        // Its emitted value is dropped.
        return service.markPostAsViewed(postKey = momentId).ignoreElement()
    }
}
