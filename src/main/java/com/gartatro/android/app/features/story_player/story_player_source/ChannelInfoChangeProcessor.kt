/*
 * Narrows the generic change processor so that it accepts only ChannelInfoDataChange values.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.data_holder.DataHolderChangeProcessor

interface ChannelInfoChangeProcessor :

    DataHolderChangeProcessor<ChannelInfoDataChange>
