/*
 * Renders a channel header entry into a bottom sheet. Each bind inflates a new header, fills the
 * avatar through a shared ChannelAvatarAdapter and the name from the channel, then appends the
 * header to the given parent. The adapter lives as long as the holder, so recycle should be called
 * when the sheet is done with it.
 */
package com.gartatro.android.common_views.bottom_sheet.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.BottomSheetHeaderLayoutBinding
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.CollectionAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.HashtagAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.LocationAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class ChannelHeaderBottomSheetViewHolder(
    private val context: Context,
) : BottomSheetItemViewHolder<ChannelHeaderBottomSheetItem> {
    override var bottomSheetInteractor: BottomSheetInteractor? = null
    /**
     * Created once per holder and reused on every bind, with five avatar view builders passed in.
     */
    private val channelAvatarAdapter: ChannelAvatarAdapter =
        ChannelAvatarAdapter(
            arrayOf<ChannelAvatarViewBuilder>(
                CollectionAvatarViewBuilder(),
                GroupAvatarViewBuilder(),
                HashtagAvatarViewBuilder(),
                LocationAvatarViewBuilder(),
                RegularAvatarViewBuilder(),
            ),
        )

    override fun bind(item: ChannelHeaderBottomSheetItem, parent: ViewGroup) {
        // Inflated against parent only for its layout params; attachToRoot is false because
        // addView attaches it below.
        val layoutBinding = BottomSheetHeaderLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        // With no avatar item the adapter is left unconfigured and the avatar view keeps its
        // layout defaults.
        item.channelAvatarItem?.let { channelAvatarItem ->
            channelAvatarAdapter.setViewHolder(layoutBinding.channelAvatarView)
            channelAvatarAdapter.setData(channelAvatarItem)
        }
        // A null channel sets null text, so the name field shows nothing.
        layoutBinding.channelName.text = item.channel?.name
        parent.addView(layoutBinding.root)
    }

    override fun isForViewType(item: BottomSheetItem): Boolean {
        return item is ChannelHeaderBottomSheetItem
    }

    /**
     * Releases the shared adapter first, then runs the interface's empty default.
     */
    override fun recycle() {
        channelAvatarAdapter.recycle()
        super.recycle()
    }
}
