/*
 * Draws a stacked avatar for a channel collection in one of four layouts, chosen by how many items
 * are given. Each populate call shows one layout and hides the other three. It then fills every
 * slot through one shared ChannelAvatarAdapter: setViewHolder points the adapter at a slot and the
 * next setData binds that slot, so the two calls must stay paired and in that order. Slots with no
 * channel get a placeholder item that has no image.
 */
package com.gartatro.android.common_views.channel_avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.databinding.ChannelCollectionAvatarViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.CollectionSubAvatarViewBuilder

class CollectionChannelAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PopulatableView<List<ChannelAvatarItem>> {

    /**
     * Passing this view as the parent attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = ChannelCollectionAvatarViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * A single placeholder, with no image link and USER type, is reused for every empty slot.
     */
    private val noAvatarPlaceholderItem = CollectionChannelSubAvatarItem(null, ChannelKey.Type.USER)
    private val adapter: ChannelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            CollectionSubAvatarViewBuilder()
        )
    )

    override fun populate(model: List<ChannelAvatarItem>) {
        // More than three items are cut to the first three; for example, five items show items 0,
        // 1 and 2 in the triplet layout.
        when (model.size) {
            0 -> populateNoAvatarView()
            1 -> populateSingleAvatarView(model[0])
            2 -> populateDupletAvatarView(model)
            else -> populateTripletAvatarView(model.subList(0, 3))
        }
    }

    private fun populateNoAvatarView() = with(binding) {
        noAvatarView.visible()
        singleAvatarView.gone()
        dupletAvatarView.gone()
        tripletAvatarView.gone()
        adapter.setViewHolder(noAvatarView.noAvatarBottomPlaceholder)
        adapter.setData(noAvatarPlaceholderItem)
        adapter.setViewHolder(noAvatarView.noAvatarTopPlaceholder)
        adapter.setData(noAvatarPlaceholderItem)
    }

    private fun populateSingleAvatarView(channelAvatarItem: ChannelAvatarItem) = with(binding) {
        noAvatarView.gone()
        singleAvatarView.visible()
        dupletAvatarView.gone()
        tripletAvatarView.gone()
        // The bottom slot of the single and duplet layouts always shows the placeholder, and the
        // real items are stacked above it.
        adapter.setViewHolder(singleAvatarView.singleBottomAvatarPlaceholder)
        adapter.setData(noAvatarPlaceholderItem)
        adapter.setViewHolder(singleAvatarView.singleTopAvatarView)
        adapter.setData(channelAvatarItem)
    }

    private fun populateDupletAvatarView(channelAvatarItems: List<ChannelAvatarItem>) = with(binding) {
        noAvatarView.gone()
        singleAvatarView.gone()
        dupletAvatarView.visible()
        tripletAvatarView.gone()
        adapter.setViewHolder(dupletAvatarView.dupletBottomAvatarPlaceholder)
        adapter.setData(noAvatarPlaceholderItem)
        adapter.setViewHolder(dupletAvatarView.dupletMiddleAvatarView)
        adapter.setData(channelAvatarItems[0])
        adapter.setViewHolder(dupletAvatarView.dupletTopAvatarView)
        adapter.setData(channelAvatarItems[1])
    }

    private fun populateTripletAvatarView(channelAvatarItems: List<ChannelAvatarItem>) = with(binding) {
        noAvatarView.gone()
        singleAvatarView.gone()
        dupletAvatarView.gone()
        tripletAvatarView.visible()

        // The triplet layout has no placeholder slot: the first item goes at the bottom and the
        // third on top.
        adapter.setViewHolder(tripletAvatarView.tripletBottomAvatarView)
        adapter.setData(channelAvatarItems[0])
        adapter.setViewHolder(tripletAvatarView.tripletMiddleAvatarView)
        adapter.setData(channelAvatarItems[1])
        adapter.setViewHolder(tripletAvatarView.tripletTopAvatarView)
        adapter.setData(channelAvatarItems[2])
    }
}
