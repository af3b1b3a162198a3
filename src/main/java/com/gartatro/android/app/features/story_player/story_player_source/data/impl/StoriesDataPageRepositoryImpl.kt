/*
 * Paging repository that serves exactly one fixed story. Every page request returns a one-item
 * list holding that story, hasNextPage always reports false, and cache invalidation completes at
 * once without doing anything.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoriesDataPageRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import io.reactivex.Completable
import io.reactivex.Single

internal class StoriesDataPageRepositoryImpl(
    private val storyItem: StoryItem
) : StoriesDataPageRepository {

    override fun invalidateCache(): Completable {
        return Completable.complete()
    }

    override fun requestNextPage(): Single<List<StoryItem>> {

        // No cursor is kept, so repeated calls keep returning the same single-item list.
        return Single.just(listOf(storyItem))

    }

    override fun hasNextPage(): Single<Boolean> {
        return Single.just(false)
    }
}
