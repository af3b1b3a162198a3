/*
 * Shows one channel in a picker carousel: name, a counter label and value, a privacy marker and an
 * avatar, on a regular or selected background. The layout is inflated straight into this
 * ConstraintLayout, and each property setter pushes its value to the bound views right away.
 * Selection and privacy depend on each other, so changing selection re-runs the privacy setter to
 * pick the matching indicator. The avatar is drawn by a ChannelAvatarAdapter that is bound to its
 * holder view once, at construction.
 */
package com.gartatro.android.common_views.channel_item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.common_ui.databinding.ChannelPickerCarouselItemViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.textViewTextLazyDelegate
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.PersonalAvatarViewBuilder

class ChannelPickerCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ChannelPickerCarouselItemViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    var counterLabel by textViewTextLazyDelegate { binding.channelPickerCarouselItemCounterLabel }
    var channelName by textViewTextLazyDelegate { binding.channelPickerCarouselItemTextViewChannelName }
    /**
     * The stored number is only kept for reading back; the visible text comes from
     * applyCounterValue, which runs before the field is updated.
     */
    var counterValue: Long = 0
        set(value) {
            applyCounterValue(value)
            field = value
        }
    var isChannelSelected: Boolean = false
        set(value) {
            // The field must be stored before isPrivate is re-assigned, because the isPrivate
            // setter reads isChannelSelected to choose an indicator.
            field = value
            binding.channelPickerCarouselItemBackgroundSelected.setVisible(value)
            binding.channelPickerCarouselItemBackgroundRegular.setVisible(!value)
            // Re-apply the private indicators for the new selection state
            isPrivate = isPrivate
        }
    var isPrivate: Boolean = false
        set(value) {
            field = value
            // At most one indicator is visible: private and selected shows only the selected one,
            // private and unselected only the regular one, and not private hides both.
            binding.channelPickerCarouselPrivateIndicatorRegular.setVisible(!isChannelSelected and value)
            binding.channelPickerCarouselPrivateIndicatorSelected.setVisible(value and isChannelSelected)
        }
    var channelAvatar: ChannelAvatarItem? = null
        set(value) {
            // A null avatar is stored but not passed to the adapter, so the avatar last set stays
            // on screen.
            value?.also {
                channelAvatarAdapter.setData(it)
            }
            field = value
        }

    private val channelAvatarAdapter = ChannelAvatarAdapter(
        viewBuilders = arrayOf<ChannelAvatarViewBuilder>(
            GroupAvatarViewBuilder(),
            PersonalAvatarViewBuilder(),
        )
    )

    /**
     * Runs after both binding and channelAvatarAdapter are initialised, which their declaration
     * order above guarantees.
     */
    init {
        channelAvatarAdapter.setViewHolder(
            holder = binding.channelPickerCarouselItemAvatarHolder
        )
    }

    private fun applyCounterValue(count: Long) {
        with(binding.channelPickerCarouselItemCounterValue) {
            text = count.withSuffix()
        }
    }
}
