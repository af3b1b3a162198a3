/*
 * Stands in for a collection with no stories. Cache invalidation completes at once, every page
 * request emits an empty list, and hasNextPage always emits false, so callers see one empty result
 * and no further page.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import io.reactivex.Completable
import io.reactivex.Single

class CollectionStoriesFakeRepositoryImpl : CollectionStoriesRepository {
    override fun invalidateCache(): Completable {
        return Completable.complete()
    }

    override fun requestNextPage(): Single<List<StoryItem>> {
        return Single.just(emptyList())
    }

    override fun hasNextPage(): Single<Boolean> {
        return Single.just(false)
    }
}
