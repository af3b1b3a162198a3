/*
 * Builds a StoriesSource for each request and offers clearing as an RxJava Completable.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import io.reactivex.Completable

interface StoriesSourceFactory {

    fun create(storiesRequest: StoriesRequest): StoriesSource

    fun clear(): Completable

}
