/*
 * Describes one channel as the channel bar shows it: name and image, flags for new posts and
 * moments, pin state, previews of grouped channels and its key. The model can be put in a parcel.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelName
import com.gartatro.android.app.common_models.collections.CollectionChannelView
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import java.util.Date

interface ChannelFeedModel : ChannelName, CollectionChannelView, Parcelable {
    /**
     * This is a function, not a property, and returns a nullable flag, so callers must handle null
     * as well as true and false.
     */
    fun isPinned() : Boolean?
    override val name: String
    override val imageUrl: String?
    val hasNewPosts: Boolean
    val hasNewMoments: Boolean
    val lastChannels: List<SimpleChannelView>?
    val channelsInMultichannelSize: Int?
    val lastPostCreatedAt: Date?
    val key: ChannelKey
}
