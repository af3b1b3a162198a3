/*
 * Row model for a suggested channel in the flex grid, read by SuggestedChannelViewHolder on every
 * bind. Its var flags and actions can change between binds.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem

data class SuggestedChannelViewItem(
    val userWithPostDatesMetaViewV1: UserWithPostDatesMetaViewV1,
    val channelAvatarItem: ChannelAvatarItem?,
    var hasNewPosts: Boolean,
    var hasNewMoments: Boolean,
    var primaryActions: List<GenericAction<*>>,
    val actionPresenter: GenericActionPresenter,
    var isLoading: Boolean
) : FlexGridItem() {

    /**
     * Identity rests only on the user's key, so two items for the same user count as the same row
     * even when their flags differ.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is SuggestedChannelViewItem && other.userWithPostDatesMetaViewV1.key == userWithPostDatesMetaViewV1.key
    }

    /**
     * Uses the data class's generated equals over all seven constructor properties, so toggling
     * isLoading or either new-content flag changes the content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is SuggestedChannelViewItem && other == this
    }
}
