/*
 * Holds the single key that identifies a multichannel moment feed.
 */
package com.gartatro.android.app.story_player_new.repositories

data class MultichannelMomentFeedParams(val multichannelKey: String)
