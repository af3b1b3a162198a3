/*
 * Stands in for a story repository with no data: it never loads stories, reports no further page
 * and finishes cache invalidation at once.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import io.reactivex.Completable
import io.reactivex.Single

class StoryFakeRepositoryImpl : StoryRepository {

    override fun invalidateCache(): Completable =
        Completable.complete()

    override fun requestNextPage(): Single<List<StoryItem>> {
        return Single.just(emptyList())
    }

    override fun hasNextPage(): Single<Boolean> {
        return Single.just(false)
    }

}
