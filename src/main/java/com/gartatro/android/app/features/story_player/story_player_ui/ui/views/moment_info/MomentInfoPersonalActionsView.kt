/*
 * Shows a moment's like and view counts and passes taps on the options button and on each count to
 * optional listeners. Each count setter runs the number through withSuffix and assigns the result
 * to a private string property, whose delegate is bound to the matching text view in the inflated
 * binding.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.moment_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartatro.android.app.features.story_player.story_player_ui.databinding.MomentInfoPersonalActionsViewBinding
import com.gartatro.android.common.extensions.nullableClickListenerLazyDelegate
import com.gartatro.android.common.extensions.textViewTextLazyDelegate
import com.gartatro.android.common.extensions.withSuffix

class MomentInfoPersonalActionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        MomentInfoPersonalActionsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial 0 never reaches the text view, because a property initializer skips the setter.
     * The text only changes once a count is assigned.
     */
    var likeCount: Long = 0
        set(value) {
            likeCountStr = value.withSuffix()
            field = value
        }

    var viewCount: Long = 0
        set(value) {
            viewCountStr = value.withSuffix()
            field = value
        }


    /**
     * Each listener may be null. Its delegate is tied to the view that its lambda reads from
     * binding.
     */
    var optionsButtonClickListener : (() -> Unit) ? by nullableClickListenerLazyDelegate { binding.optionsButton }

    var likesClickListener : (() -> Unit) ? by nullableClickListenerLazyDelegate { binding.likeCountTextview }

    var viewsClickListener : (() -> Unit) ? by nullableClickListenerLazyDelegate { binding.viewCountTextview }

    private var likeCountStr by textViewTextLazyDelegate { binding.likeCountTextview }

    private var viewCountStr by textViewTextLazyDelegate { binding.viewCountTextview }
}
