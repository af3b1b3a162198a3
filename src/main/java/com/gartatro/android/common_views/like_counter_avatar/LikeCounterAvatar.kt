/*
 * Renders a row of overlapping channel avatars inside a fixed-aspect-ratio layout. populate clears
 * the children and inflates one avatar binding per item, binding each through its own
 * ChannelAvatarAdapter that has a single regular view builder. It then sets start margins;
 * onSizeChanged sets them again because each offset depends on the current height. The background
 * color read in init is applied to every inflated avatar, so init reads it before its edit-mode
 * preview call to populate.
 */
package com.gartatro.android.common_views.like_counter_avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.LikeCounterAvatarBinding
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout

class LikeCounterAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FixedAspectRatioRelativeLayout(context, attrs, defStyleAttr),
    PopulatableView<List<ChannelAvatarItem>> {

    /**
     * Transparent is the fallback when the backgroundColor attribute is not set in XML.
     */
    private var avatarBackgroundColor: Int =
        ContextCompat.getColor(context, android.R.color.transparent)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeCounterAvatar)
        try {
            avatarBackgroundColor = typedArray.getColor(
                R.styleable.LikeCounterAvatar_backgroundColor,
                avatarBackgroundColor
            )
        } finally {
            // Recycling in finally returns the TypedArray even if reading the color throws.
            typedArray.recycle()
        }

        // Gives the layout editor three placeholder avatars without images to preview.
        if (isInEditMode) {
            populate(listOf(
                RegularChannelAvatarItem(
                    channelKey = UserChannelKey("1"),
                    imageUrl = null
                ),
                RegularChannelAvatarItem(
                    channelKey = UserChannelKey("2"),
                    imageUrl = null
                ),
                RegularChannelAvatarItem(
                    channelKey = UserChannelKey("3"),
                    imageUrl = null
                )
            ))
        }
    }

    override fun populate(model: List<ChannelAvatarItem>) {
        // Clearing first makes each call replace the avatars instead of appending; an empty list
        // leaves the view empty.
        removeAllViews()
        for (item in model) {
            setupChildView(item)
        }
        updateViewsMargins()
    }

    private fun setupChildView(item: ChannelAvatarItem) {
        // Passing this as parent yields matching layout params, while attachToRoot false defers
        // adding until the avatar is bound.
        val binding = LikeCounterAvatarBinding.inflate(LayoutInflater.from(context), this, false)
        binding.avatar.setBackgroundColor(avatarBackgroundColor)
        val adapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(RegularAvatarViewBuilder()))
        adapter.setViewHolder(binding.avatar)
        adapter.setData(item)
        addView(binding.root)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateViewsMargins()
    }

    private fun updateViewsMargins() {
        // Children are walked from last to first, and the order number counts from the last child,
        // so the last-added child gets margin 0 and the first-added the largest. With three
        // children and height 40: i=2 gives 0, i=1 gives 20, i=0 gives 40.
        for (i in childCount - 1 downTo 0) {
            val view = children.toList()[i]
            // The cast expects the inflated root to carry margin-capable layout params.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = calculateAvatarMargin(viewOrderNumber = childCount - 1 - i)
            // Reassigning the params is what makes the view pick up the new margin on the next
            // layout.
            view.layoutParams = lp
        }
    }

    // Each following avatar is shifted by half the view height, so the avatars overlap.
    private fun calculateAvatarMargin(viewOrderNumber: Int): Int {
        // Integer division: height 41 gives 20 per step. Before the first layout the height is 0,
        // so all margins start at 0 until onSizeChanged reruns this.
        return (height / 2) * viewOrderNumber
    }
}
