/*
 * Module-internal reducer for channel-info changes. Its state type is Unit, so the reduction
 * produces no data.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.data_holder.DataReducer

internal interface ChannelInfoDataReducer : DataReducer<Unit, ChannelInfoDataChange>
