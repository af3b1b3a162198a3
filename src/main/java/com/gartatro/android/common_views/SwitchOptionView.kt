/*
 * Shows a switch with a title and a description, inflated from a binding into this layout. The
 * switch state and both texts are exposed as properties, and the texts are set from XML attributes
 * during construction. Tapping anywhere on the view flips isChecked, and a checked-change callback
 * can be attached to the switch itself.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.SwitchOptionViewBinding
import com.gartatro.android.common.extensions.checkableIsCheckedLazyDelegate
import com.gartatro.android.common.extensions.setNullableOnCheckedChangeCallback
import com.gartatro.android.common.extensions.textViewTextAutoHidingLazyDelegate
import com.gartatro.android.common.extensions.textViewTextLazyDelegate

/**
 * Custom view with a text label a description and a switch
 */
class SwitchOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the delegates and the init block, so it is inflated before init assigns
     * title and description.
     */
    private val binding: SwitchOptionViewBinding =
        SwitchOptionViewBinding.inflate(LayoutInflater.from(context), this)

    var isChecked by checkableIsCheckedLazyDelegate { binding.switchOptionSwitch }
    var title by textViewTextLazyDelegate { binding.switchOptionTitle }
    var description by textViewTextAutoHidingLazyDelegate { binding.switchOptionDescription }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SwitchOptionView).apply {
            try {
                title = getText(R.styleable.SwitchOptionView_title)
                // getText yields null when the attribute is not set.
                description = getText(R.styleable.SwitchOptionView_description)
            } finally {
                recycle()
            }
        }

        // Toggles through the isChecked property, so the change reaches the switch view itself.
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnSwitchChangedCallback(callback: ((Boolean) -> Unit)?) {
        binding.switchOptionSwitch.setNullableOnCheckedChangeCallback(callback)
    }
}
