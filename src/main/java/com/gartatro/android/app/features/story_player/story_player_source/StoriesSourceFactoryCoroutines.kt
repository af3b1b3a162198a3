/*
 * Suspending counterpart of StoriesSourceFactory: create stays plain, and only clear suspends.
 */
package com.gartatro.android.app.features.story_player.story_player_source

interface StoriesSourceFactoryCoroutines {

    fun create(storiesRequest: StoriesRequest): StoriesSourceCoroutines

    suspend fun clear()

}
