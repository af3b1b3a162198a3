/*
 * Turns collection story data into a MomentThumbnails model for the channel feed. Each story item
 * is mapped to thumbnail data in order, the channel key and more-stories flag are copied, and the
 * next-page loading type is always PROGRESS.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.moment.MomentThumbnails
import com.gartatro.android.app.features.moment.NextPageLoadingType
import com.gartatro.android.app.story_player_new.mappers.toMomentThumbnailData
import com.gartatro.android.common.generic.GenericBuilder

class CollectionStoriesBuilder : GenericBuilder<CollectionStoriesBuilderData, MomentThumbnails> {

    override fun create(data: CollectionStoriesBuilderData): MomentThumbnails {
       return MomentThumbnails(
            data.moments.map {it.toMomentThumbnailData()},
            channelKey = data.channelKey,
            hasMoreCollectionStories = data.hasMoreCollectionStories,
            nextPageLoadingType = NextPageLoadingType.PROGRESS
       )
    }
}
