/*
 * Custom ConstraintLayout that inflates its own binding and exposes a listener for the options
 * button and a listener for the like checkbox, both through lazy delegates. The isLiked setter
 * updates the checkbox without firing the like listener, so the caller can set the like state
 * without it being reported as a user action.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.moment_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.MomentInfoForeignActionsViewBinding
import com.gartatro.android.common.extensions.compoundButtonCheckedListenerLazyDelegate
import com.gartatro.android.common.extensions.nullableClickListenerLazyDelegate

class MomentInfoForeignActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this with attachToParent true makes the inflated layout's views direct children of
     * this view.
     */
    private val binding = MomentInfoForeignActionsViewBinding.inflate(LayoutInflater.from(context), this, true)

    var optionsButtonClickListener by nullableClickListenerLazyDelegate(binding::optionsButton)

    var onLikeChangedListener by compoundButtonCheckedListenerLazyDelegate(binding::likeCheckbox)

    var isLiked = false
        set(value) {
            // Detach the listener so that a programmatic change does not report a user like
            val listener = onLikeChangedListener
            binding.likeCheckbox.setOnCheckedChangeListener(null)
            binding.likeCheckbox.isChecked = value
            binding.likeCheckbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
                listener?.invoke(isChecked)
            }
            // The getter returns the last value given to this setter, not the checkbox state, so
            // user taps on the checkbox do not change isLiked.
            field = value
        }
}
