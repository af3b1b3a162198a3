/*
 * Stores the channel bar model as an immutable data class for parcelize, which writes only
 * constructor properties. Values declared in the body are rebuilt from them after unparceling.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ChannelFeedModelImpl constructor(
        override val key: ChannelKey,
        override val name: String,
        override val isFavorite: Boolean,
        override val isOnline: Boolean,
        override val imageUrl: String?,
        override val hasNewPosts: Boolean,
        override val hasNewMoments: Boolean,
        override val lastChannels: List<SimpleChannelView>?,
        override val channelsInMultichannelSize: Int?,
        override val lastPostCreatedAt: Date?,
        private val isPinned: Boolean?,
        override val isPrivate: Boolean = false
) : ChannelFeedModel {
        /**
         * Mirrors key for the channel key view interface and is skipped when parceling. On
         * unparceling the initializer runs again from the restored key, so the two always match.
         */
        @IgnoredOnParcel
        override val channelKey: ChannelKey = key

        /**
         * The private property backs this function so the interface's isPinned stays a method and
         * not an overridden val.
         */
        override fun isPinned(): Boolean? {
         return isPinned
        }

}
