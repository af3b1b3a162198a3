/*
 * Mediator for channel-info changes, visible only inside this module.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.data_holder.DataMediator

internal interface ChannelInfoDataMediator: DataMediator<ChannelInfoDataChange>
