/*
 * Creates a ChannelInfoChangeProcessor bound to the channel identified by the given ChannelKey.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.common_models.ChannelKey

interface ChannelInfoChangeProcessorFactory {

    fun create(request: ChannelKey): ChannelInfoChangeProcessor
}
