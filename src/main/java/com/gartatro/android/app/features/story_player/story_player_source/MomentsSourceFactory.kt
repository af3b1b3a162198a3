/*
 * Creates a MomentsSource from the given MomentsSourceFactoryRequest.
 */
package com.gartatro.android.app.features.story_player.story_player_source

interface MomentsSourceFactory {
    fun create(request: MomentsSourceFactoryRequest): MomentsSource
}
