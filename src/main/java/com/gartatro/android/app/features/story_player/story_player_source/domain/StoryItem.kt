/*
 * Describes one story by its id, channel key and size, the request used to load its moments and
 * the data for its thumbnail.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest

data class StoryItem(
    val storyId : String,
    val channelKey : ChannelKey,
    val size : Int,
    val momentsRequest: MomentsSourceFactoryRequest,
    val storyThumbnailData: StoryThumbnailData
){
    companion object{
        /**
         * Builds a placeholder with blank strings, size zero, a single-moment request for a blank
         * key and isViewed set to true, so the placeholder counts as already viewed.
         */
        fun empty() = StoryItem(
            storyId = "",
            channelKey = UserChannelKey(""),
            size = 0,
            momentsRequest = MomentsSourceFactoryRequest.SingleMoment(""),
            storyThumbnailData = StoryThumbnailData(
                lastMomentImageEntity = GartatroImage(""),
                isViewed = true,
                lastMomentKey = "",
                lastMomentUserInfo = MomentThumbnailUserInfoData("", emptyList(), false, false)
            )
        )
    }
}
