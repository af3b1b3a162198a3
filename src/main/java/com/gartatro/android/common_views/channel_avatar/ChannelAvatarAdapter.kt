package com.gartatro.android.common_views.channel_avatar

import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder

/**
 * Builds the avatar view of an item with the first builder that takes its channel type and puts
 * it into the holder set last. The frame calls go to that holder too.
 */
class ChannelAvatarAdapter(private val viewBuilders: Array<ChannelAvatarViewBuilder>) {

    constructor(viewBuilder: ChannelAvatarViewBuilder) : this(arrayOf(viewBuilder))

    private var viewHolder: ChannelAvatarViewHolder? = null

    /**
     * A null holder (a layout without the avatar) makes the later calls do nothing.
     */
    fun setViewHolder(holder: ChannelAvatarViewHolder?) {
        viewHolder = holder
    }

    /**
     * Throws when no builder takes the item's channel type.
     */
    fun setData(channelAvatarItem: ChannelAvatarItem) {
        val holder = viewHolder ?: return
        val viewBuilder = requireNotNull(viewBuilders.firstOrNull { it.isForChannelType(channelAvatarItem.type) }) {
            "No avatar view builder for ${channelAvatarItem.type}"
        }
        holder.inflateWith(viewBuilder.buildAvatarView(channelAvatarItem, holder.getParentView()))
    }

    fun showHasNewPostsFrame() {
        viewHolder?.showHasNewPostsFrame()
    }

    fun showHasNewMomentsFrame() {
        viewHolder?.showHasNewMomentsFrame()
    }

    fun showNothingNewFrame() {
        viewHolder?.showNothingNewFrame()
    }

    fun showNoFrame() {
        viewHolder?.showNoFrame()
    }

    fun recycle() {
        viewBuilders.forEach { it.recycle() }
    }
}
