/*
 * Pairs a moment id, which may be null, with the request that loads its moments.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest

data class LocalStoryData(val momentId: String?, val request: MomentsSourceFactoryRequest)
