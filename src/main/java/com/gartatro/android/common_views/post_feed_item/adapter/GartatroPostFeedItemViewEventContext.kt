/*
 * Defines the closed set of events a post feed item can raise, each subclass carrying only the
 * data its handler needs. Options, Share and MediaLongTap hold the whole post, while Comments,
 * Like and the two list events hold just the post key. Because the class is sealed, a `when` over
 * it can cover every case without an else branch.
 */
package com.gartatro.android.common_views.post_feed_item.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.tags.TagClickType

sealed class GartatroPostFeedItemViewEventContext : ViewEventContext {
    data class Options(val post: GartatroPost) : GartatroPostFeedItemViewEventContext()

    data class Share(val post: GartatroPost) : GartatroPostFeedItemViewEventContext()

    /**
     * isExpandedCaption defaults to false, so Comments("k") equals Comments("k", false).
     */
    data class Comments(
        val postKey: String,
        val isExpandedCaption: Boolean = false
    ) : GartatroPostFeedItemViewEventContext()

    /**
     * Only the key and the flag travel with this event, not the whole post.
     */
    data class Like(val postKey: String, val isLiked: Boolean) : GartatroPostFeedItemViewEventContext()

    data class SharedList(val postKey: String) : GartatroPostFeedItemViewEventContext()

    data class LikedList(val postKey: String) : GartatroPostFeedItemViewEventContext()

    data class ChannelProfile(val channelKey: GartatroChannelKey) : GartatroPostFeedItemViewEventContext()

    /**
     * Follow carries the display name besides the key.
     */
    data class Follow(val channelName: String, val channelKey: GartatroChannelKey) :
        GartatroPostFeedItemViewEventContext()

    /**
     * Typed as GartatroChannelKey.UserKey, so this event can only be built for a user key, unlike
     * Follow, which takes any GartatroChannelKey.
     */
    data class CancelFollowRequest(val userKey: GartatroChannelKey.UserKey) :
        GartatroPostFeedItemViewEventContext()

    /**
     * The tag text is a plain String, and tagClickType tells the handler which kind it is.
     */
    data class Tag(val tagClickType: TagClickType, val tag: String) :
        GartatroPostFeedItemViewEventContext()

    data class Location(val coordinates: Coordinates) :
        GartatroPostFeedItemViewEventContext()

    data class Fullscreen(val media: GartatroPostMedia) :
        GartatroPostFeedItemViewEventContext()

    data class MediaLongTap(val post: GartatroPost) :
        GartatroPostFeedItemViewEventContext()
}
