package com.gartatro.android.app.features.home.channels.channelbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ChannelBarItemViewBinding
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common.utils.dpToPx
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.viewbuilders.CollectionAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.HashtagAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.LocationAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import kotlin.math.roundToInt

/**
 * Lays out the avatar, the channel name and the selection frame by hand. The layout depends on
 * isItemSelected, and the item's width is derived from its height.
 */
class ChannelBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    PopulatableView<ChannelBarItem> {

    private val binding =
        ChannelBarItemViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    private val channelAvatarAdapter =
        ChannelAvatarAdapter(
            viewBuilders =
                arrayOf(
                    CollectionAvatarViewBuilder(),
                    GroupAvatarViewBuilder(),
                    HashtagAvatarViewBuilder(),
                    LocationAvatarViewBuilder(),
                    RegularAvatarViewBuilder()
                )
        ).apply { setViewHolder(binding.channelAvatarViewStub) }

    /**
     * Measuring and layout both branch on this flag, so a change needs a redraw and a new layout
     * pass.
     */
    var isItemSelected = false
        set(value) {
            field = value

            invalidate()
            requestLayout()
        }

    private val channelAvatarSizeRegular = context.resources.getDimensionPixelSize(R.dimen.avatarSize_10_framed)

    /**
     * Maps an avatar size in pixels to the selection frame's corner radius. If two dimensions
     * resolve to the same pixel size, mapOf keeps only the later radius.
     */
    private val selectedFrameCornerRadiuses = mapOf(
        sizeToCornerRadius(R.dimen.avatarSize_8, dpToPx(context, 13f)),
        sizeToCornerRadius(R.dimen.avatarSize_9, dpToPx(context, 14f)),
        sizeToCornerRadius(R.dimen.avatarSize_10, dpToPx(context, 15f)),
        sizeToCornerRadius(R.dimen.avatarSize_11, dpToPx(context, 16f)),
        sizeToCornerRadius(R.dimen.avatarSize_12, dpToPx(context, 17f)),
        sizeToCornerRadius(R.dimen.avatarSize_12_framed, dpToPx(context, 18f)),
    )
    /**
     * Sorted largest first so that find() returns the biggest size that still fits the item
     * height.
     */
    private val selectedFrameCornerRadiusesDescending = selectedFrameCornerRadiuses.keys.toIntArray().apply {
        sort()
        reverse()
    }

    private fun sizeToCornerRadius(
        sizeResId: Int,
        radiusPx: Float
    ) = context.resources.getDimensionPixelSize(sizeResId) to radiusPx

    /**
     * The avatar adapter's views are released on detach. The item is expected to be populated
     * again before it is shown.
     */
    override fun onDetachedFromWindow() {
        channelAvatarAdapter.recycle()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // An unselected item is at most as wide as the regular avatar size
        val newWidthMeasureSpec =
            if (isItemSelected || heightSize <= channelAvatarSizeRegular) {
                heightMeasureSpec
            } else {
                MeasureSpec.makeMeasureSpec(channelAvatarSizeRegular, MeasureSpec.EXACTLY)
            }

        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Margins are ignored and every child is sized from the parent height only. A child other than
     * these three is never measured.
     */
    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        when (child) {
            binding.selectedChannelFrame -> measureSelectedChannelFrameView(parentHeightMeasureSpec)
            binding.channelAvatarViewStub -> measureChannelAvatarContainerView(parentHeightMeasureSpec)
            binding.channelNameHost -> measureChannelNameView(parentHeightMeasureSpec)
        }
    }

    /**
     * The frame fills a square of the full height when selected and is zero-sized otherwise.
     */
    private fun measureSelectedChannelFrameView(heightMeasureSpec: Int) {
        val heightSize =
            MeasureSpec.getSize(heightMeasureSpec)

        val newHeight = if (!isItemSelected) {
            0
        } else {
            heightSize
        }

        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)

        measureChild(binding.selectedChannelFrame, newHeightMeasureSpec, newHeightMeasureSpec)
    }

    private fun measureChannelAvatarContainerView(heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // This inset must match the one in layoutSelectedState so the measured size equals the
        // laid-out bounds.
        val marginPx =
            if (!isItemSelected) {
                0f
            } else if (heightSize < channelAvatarSizeRegular) {
                dpToPx(context, 2f)
            } else {
                dpToPx(context, 1f)
            }.roundToInt()

        // Example at density 2: selected with height 50px and a regular size of 60px gives 50 -
        // 2*4 = 42px. Unselected with height 90px gives 60px, and with height 40px gives 40px.
        val childHeight =
            (if (isItemSelected || heightSize < channelAvatarSizeRegular) {
                heightSize
            } else {
                channelAvatarSizeRegular
            }) - marginPx * 2

        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)

        measureChild(binding.channelAvatarViewStub, newHeightMeasureSpec, newHeightMeasureSpec)
    }

    private fun measureChannelNameView(heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val newHeight = if (isItemSelected) {
            heightSize
        } else {
            minOf(heightSize, channelAvatarSizeRegular)
        }

        // AT_MOST lets the name take less than the cap. When unselected, it is capped at the
        // regular avatar size.
        val newHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.AT_MOST)

        measureChild(binding.channelNameHost, newHeightMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Children are placed relative to this view, so left and top only serve to compute the size.
     */
    override fun onLayout(cahnged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isItemSelected) {
            layoutSelectedState(left, top, right, bottom)
        } else {
            layoutRegularState(top, bottom)
        }
    }

    private fun layoutSelectedState(left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top

        val width = right - left

        val marginPx =
            if (height < channelAvatarSizeRegular) {
                dpToPx(context, 2f)
            } else {
                dpToPx(context, 1f)
            }.roundToInt()

        // If the height is below every key, the smallest radius is used.
        val cornerRadiusKey =
            selectedFrameCornerRadiusesDescending.find { it <= height }
                ?: selectedFrameCornerRadiusesDescending.last()

        val cornerRadius = selectedFrameCornerRadiuses.getValue(cornerRadiusKey)

        binding.selectedChannelFrame.setCornerRadius(cornerRadius)

        binding.selectedChannelFrame.layout(0, 0, width, height)
        binding.channelAvatarViewStub.layout(
            marginPx,
            marginPx,
            width - marginPx,
            height - marginPx
        )
        // The name is collapsed in the selected state.
        binding.channelNameHost.layout(0, 0, 0, 0)
    }

    /**
     * The avatar is a square at the top left, and the name is pinned to the bottom edge.
     */
    private fun layoutRegularState(top: Int, bottom: Int) {
        val height = bottom - top

        val channelNameHeight = binding.channelNameHost.measuredHeight

        val channelAvatarWidth = minOf(height, channelAvatarSizeRegular)
        val channelNameWidth = channelAvatarWidth

        // This is never negative because channelAvatarWidth <= height. The name fades in as free
        // space below the avatar grows. Example: height 70, regular size 60, name height 20 gives
        // alpha 10/20 = 0.5. A zero name height with free space gives 1, not a division.
        val textAlphaDecreaseBoundary = (height - channelAvatarWidth).toFloat()
        val textAlpha =
            if (textAlphaDecreaseBoundary == 0f) {
                0f
            } else if (textAlphaDecreaseBoundary < channelNameHeight) {
                textAlphaDecreaseBoundary / channelNameHeight
            } else {
                1f
            }

        binding.channelNameHost.alpha = textAlpha

        binding.selectedChannelFrame.layout(0, 0, 0, 0)
        binding.channelAvatarViewStub.layout(0, 0, channelAvatarWidth, channelAvatarWidth)
        binding.channelNameHost.layout(
            0,
            height - channelNameHeight,
            channelNameWidth,
            height
        )
    }

    override fun populate(model: ChannelBarItem) {
        // A null avatar item leaves the previous avatar data in place.
        model.channelAvatarItem?.let { channelAvatarAdapter.setData(it) }

        binding.channelName.populate(model.channel)

        isItemSelected = model.isSelected

        showChannelAvatarFrame(model)
    }


    /**
     * Priority order is selected, then new posts, then new moments, then nothing new.
     */
    fun showChannelAvatarFrame(model: ChannelBarItem) {
        if (model.isSelected) {
            channelAvatarAdapter.showNoFrame()
        } else if (model.channel.hasNewPosts) {
            channelAvatarAdapter.showHasNewPostsFrame()
        } else if (model.channel.hasNewMoments) {
            channelAvatarAdapter.showHasNewMomentsFrame()
        } else {
            channelAvatarAdapter.showNothingNewFrame()
        }
    }
}
