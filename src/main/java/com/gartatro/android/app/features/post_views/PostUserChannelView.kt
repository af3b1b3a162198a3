/*
 * Shows a post author's row: a user avatar, a name, and a follow or cancel-request button with a
 * dot beside it. Construction inflates the layout and builds the avatar adapter. It then reads
 * colors and avatar visibility from XML attributes and binds the adapter to the avatar view.
 * Afterwards callers set avatarUrl, userName and followAction, which push values into the inflated
 * views, and attach click callbacks.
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
import com.gartatro.android.app.common_ui.databinding.PostUserChannelViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.nullableClickListenerLazyDelegate
import com.gartatro.android.common.extensions.textViewTextColorLazyDelegate
import com.gartatro.android.common.extensions.textViewTextLazyDelegate
import com.gartatro.android.common.extensions.viewVisibilityLazyDelegate
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class PostUserChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Selects which follow control is shown. The followAction setter maps each value to a set of
     * visible and gone views.
     */
    enum class FollowAction {
        NONE,
        FOLLOW,
        CANCEL_REQUEST
    }

    private val binding =
        PostUserChannelViewBinding.inflate(LayoutInflater.from(context), this, true)

    var avatarUrl: String = ""
        set(value) {

            // Only a changed URL reaches the adapter, so binding the same author again does not
            // reload the avatar. Assigning the empty initial value first is skipped because it
            // equals the default.
            if (field != value) {
                avatarAdapter.setData(
                    RegularChannelAvatarItemNoKey(
                        value,
                        ChannelKey.Type.USER
                    )
                )
            }
            field = value
        }

    var userName: CharSequence? by textViewTextLazyDelegate { binding.userNameTextview }

    var followAction: FollowAction = FollowAction.NONE
        set(value) {
            // Each branch hides the other button before showing its own, so at most one button is
            // visible, always with the dot, while NONE hides all three. Until the first
            // assignment, the views keep the visibility set in the layout file.
            when (value) {
                FollowAction.NONE -> {
                    binding.followDotImage.gone()
                    binding.userCancelFollowRequestButton.gone()
                    binding.userFollowButton.gone()
                }
                FollowAction.FOLLOW -> {
                    binding.userCancelFollowRequestButton.gone()

                    binding.followDotImage.visible()
                    binding.userFollowButton.visible()
                }
                FollowAction.CANCEL_REQUEST -> {
                    binding.userFollowButton.gone()

                    binding.followDotImage.visible()
                    binding.userCancelFollowRequestButton.visible()
                }
            }
            field = value
        }

    var showUserAvatar: Boolean by viewVisibilityLazyDelegate { binding.userAvatarView }

    var followButtonColor: Int by textViewTextColorLazyDelegate { binding.userFollowButton }

    var cancelFollowRequestButtonColor: Int by textViewTextColorLazyDelegate { binding.userCancelFollowRequestButton }

    var followDotColor: Int = R.color.light_1000
        set(value) {
            // The value is applied as a color int, so callers pass a resolved color, such as the
            // result of ContextCompat.getColor, rather than a resource id.
            binding.followDotImage.imageTintList = ColorStateList.valueOf(value)
            field = value
        }


    var userAvatarClickListener: (() -> Unit)? by nullableClickListenerLazyDelegate { binding.userAvatarView }
    var userNameClickListener: (() -> Unit)? by nullableClickListenerLazyDelegate { binding.userNameTextview }
    var followButtonClickListener: (() -> Unit)? by nullableClickListenerLazyDelegate { binding.userFollowButton }
    var cancelRequestButtonClickListener: (() -> Unit)? by nullableClickListenerLazyDelegate { binding.userCancelFollowRequestButton }

    /**
     * Declared above init so it exists when init binds it to the avatar view. It renders with the
     * single regular avatar builder.
     */
    private val avatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(RegularAvatarViewBuilder())
    )

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PostUserChannelView)

        typedArray.apply {

            try {

                followDotColor = getColor(
                    R.styleable.PostGroupChannelView_follow_dot_color,
                    ContextCompat.getColor(context, R.color.light_1000)
                )

                followButtonColor = getColor(
                    R.styleable.PostUserChannelView_follow_button_color,
                    ContextCompat.getColor(context, R.color.action_primary_150)
                )

                cancelFollowRequestButtonColor = getColor(
                    R.styleable.PostUserChannelView_follow_button_color,
                    ContextCompat.getColor(context, R.color.action_primary_150)
                )

                // Defaults to true, so the avatar shows unless the layout sets show_user_avatar to
                // false.
                showUserAvatar = getBoolean(
                    R.styleable.PostUserChannelView_show_user_avatar,
                    true
                )

                val contentColor = getColor(
                    R.styleable.PostUserChannelView_content_color,
                    ContextCompat.getColor(context, R.color.light_1000)
                )
                // Only the name text takes contentColor. The button colors are set separately
                // above.
                binding.userNameTextview.setTextColor(contentColor)

            } finally {
                typedArray.recycle()
            }
        }


        // Attaches the avatar view and drops the frame once the attributes are read. Later
        // avatarUrl assignments feed images into this holder.
        avatarAdapter.setViewHolder(binding.userAvatarView)
        avatarAdapter.showNoFrame()
    }

}
