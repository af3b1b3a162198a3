/*
 * Binds a channel bar item to its view and animates the item's bounds when only its selection
 * changes. bindItemPayload compares old and new item data. A changed channel triggers a full bind
 * through populate, while a changed selection goes through bindSelectedPayload. That path updates
 * the view state, then animates the root's layout params before restoring a wrap-content width and
 * match-parent height. A click on a selected item asks for the channel profile, and any other
 * click asks to select the channel.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ChannelBarItemLayoutBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.recyclerview.SelectedPayload

open class ChannelBarItemViewHolder(
    private val binding: ChannelBarItemLayoutBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ChannelBarItem>(binding.root) {

    override fun bindItemPayload(
        item: ChannelBarItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        val oldItemData = itemPayload.oldItemData as ChannelBarItem
        val newItemData = itemPayload.newItemData as ChannelBarItem

        // Any other difference, such as a new avatar item with the same channel and selection,
        // leaves the view as it is.
        if (oldItemData.channel != newItemData.channel) {
            bind(newItemData, savedItemViewState)
        } else if (oldItemData.isSelected != newItemData.isSelected) {
            bindSelectedPayload(
                item,
                savedItemViewState,
                SelectedPayload(oldSelectedValue = oldItemData.isSelected, newSelectedValue = newItemData.isSelected)
            )
        }
    }

    override fun bindSelectedPayload(
        item: ChannelBarItem,
        savedItemViewState: Bundle,
        selectedPayload: SelectedPayload
    ) {
        // The click listener captures the item, so it is set again here so that a click sees the
        // new selection.
        initClickListener(item)
        binding.channelBarItemView.apply {
            isItemSelected = selectedPayload.newSelectedValue
            showChannelAvatarFrame(item)
        }
        // The root's width and height still hold the previous layout's bounds here, because
        // setting isItemSelected only requests a layout.
        animateItemBoundsChange(binding.channelBarItemView.isItemSelected)
    }

    private fun animateItemBoundsChange(isItemSelected: Boolean) {
        // Becoming selected animates the height from the current width to the current height.
        // Becoming unselected animates the width from the current height to the current width.
        // Example: bounds 48 wide and 64 tall make the height run from 48 to 64.
        if (isItemSelected) {
            animateItemBoundsChange(binding.root.width, binding.root.height) {
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = it
                }
            }
        } else {
            animateItemBoundsChange(binding.root.height, binding.root.width) {
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = it
                }
            }
        }
    }

    private fun animateItemBoundsChange(
        fromSize: Int,
        toSize: Int,
        animationDuration: Long = 200L,
        sizeUpdater: (Int) -> Unit
    ) {
        val animator = ValueAnimator.ofInt(fromSize, toSize)
        // Each frame writes the size into the root's layout params, and assigning layoutParams
        // requests a new layout.
        animator.addUpdateListener {
            sizeUpdater(it.animatedValue as Int)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Restores flexible sizing once the animation ends, so the last animated value
                // does not stay fixed on the root.
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        animator.interpolator = DecelerateInterpolator()
        animator.duration = animationDuration
        animator.start()
    }

    override fun bind(item: ChannelBarItem, savedItemViewState: Bundle) {
        initClickListener(item)
        binding.channelBarItemView.populate(item)
    }

    private fun initClickListener(item: ChannelBarItem) {
        binding.root.setOnClickListener { onItemClicked(item) }
    }

    /**
     * Whether the click selects the channel or opens its profile depends on the item's selection
     * at the time the listener was set.
     */
    private fun onItemClicked(item: ChannelBarItem) {
        if (item.isSelected) {
            viewEventDelegate.onViewEvent(ViewChannelProfile(channelKey = item.channel.channelKey))
        } else {
            viewEventDelegate.onViewEvent(SelectChannel(channel = item.channel))
        }
    }
}
