/*
 * Inflates its layout into itself and exposes properties that write straight onto the inflated
 * child views. The avatar goes through a channel avatar adapter, while visibility, text, colours
 * and click listeners go through delegates bound to binding views. The constructor reads the
 * PostGroupChannelView styled attributes for the follow button colour, the follow dot tint, avatar
 * visibility and one content colour shared by the group label icon and name text. It then attaches
 * the adapter to the avatar view, so callers can set avatarUrl, groupName and listeners at
 * runtime.
 */
package com.gartatro.android.app.features.post_views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.PostGroupChannelViewBinding
import com.gartatro.android.common.extensions.nullableClickListenerLazyDelegate
import com.gartatro.android.common.extensions.textViewTextColorLazyDelegate
import com.gartatro.android.common.extensions.textViewTextLazyDelegate
import com.gartatro.android.common.extensions.viewVisibilityLazyDelegate
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

/**
 * A view that's for showing the avatar & name of a channel.
 */
class PostGroupChannelView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Passing true attaches the layout's views as children of this ConstraintLayout, and every
   * property below reads or writes these views.
   */
  private val binding =
      PostGroupChannelViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * The URL used to fetch an image for show the channel's avatar.
   */
  var avatarUrl: String = ""
    set(value) {
      // New data reaches the adapter only when the URL differs from the stored one, so assigning
      // the same URL again does not rebind the avatar; each item is built with type USER.
      if (field != value) {
        avatarAdapter.setData(RegularChannelAvatarItemNoKey(value, ChannelKey.Type.USER))
      }
      field = value
    }

  /**
   * If `false`, hide the group avatar.
   */
  var showGroupAvatar by viewVisibilityLazyDelegate { binding.groupAvatarView }

  /**
   * The name of the group of the channel/user.
   */
  var groupName by textViewTextLazyDelegate { binding.groupNameTextview }

  var showFollowButton by viewVisibilityLazyDelegate { binding.followButtonGroup }

  var followButtonColor by textViewTextColorLazyDelegate { binding.groupFollowButton }

  var followDotColor: Int = R.color.light_1000
    set(value) {
      // The value is used as a colour int for the tint; init assigns a colour resolved from the
      // styled attribute or its light_1000 fallback.
      binding.followDotImage.imageTintList = ColorStateList.valueOf(value)
      field = value
    }

  var groupAvatarClickListener by nullableClickListenerLazyDelegate { binding.groupAvatarView }

  var groupNameClickListener by nullableClickListenerLazyDelegate { binding.groupNameTextview }

  var followButtonClickListener by nullableClickListenerLazyDelegate { binding.groupFollowButton }

  /**
   * Property initialisers and init blocks run in declaration order, so nothing above this line may
   * assign avatarUrl, whose setter uses this adapter.
   */
  private val avatarAdapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(
      RegularAvatarViewBuilder()
  ))

  init {
    val typedAttributes =
        context.obtainStyledAttributes(attrs, R.styleable.PostGroupChannelView)
    // The finally block recycles the TypedArray even if reading an attribute throws.
    try {
      followButtonColor = typedAttributes.getColor(R.styleable.PostGroupChannelView_follow_button_color,
          ContextCompat.getColor(context, R.color.action_primary_150))
      followDotColor = typedAttributes.getColor(R.styleable.PostGroupChannelView_follow_dot_color,
          ContextCompat.getColor(context, R.color.light_1000))
      showGroupAvatar = typedAttributes.getBoolean(R.styleable.PostGroupChannelView_show_group_avatar, true)
      // One content colour tints both the group label icon and the group name text, defaulting to
      // light_1000.
      val contentColor = typedAttributes.getColor(R.styleable.PostGroupChannelView_content_color,
          ContextCompat.getColor(context, R.color.light_1000))
      binding.groupLabelIcon.imageTintList = ColorStateList.valueOf(contentColor)
      binding.groupNameTextview.setTextColor(contentColor)
    } finally {
      typedAttributes.recycle()
    }
    // Runs after attribute reading, linking the adapter to the avatar view so later setData calls
    // from avatarUrl show there.
    avatarAdapter.setViewHolder(binding.groupAvatarView)
    avatarAdapter.showNoFrame()
  }
}
