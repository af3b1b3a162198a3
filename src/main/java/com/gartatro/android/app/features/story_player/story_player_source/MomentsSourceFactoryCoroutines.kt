/*
 * Builds a coroutine-based moments source from a MomentsSourceFactoryRequest.
 */
package com.gartatro.android.app.features.story_player.story_player_source

interface MomentsSourceFactoryCoroutines {

    fun create(request: MomentsSourceFactoryRequest): MomentsSourceCoroutines

}
