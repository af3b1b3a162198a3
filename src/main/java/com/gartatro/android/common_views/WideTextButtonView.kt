/*
 * A wide button row inflated from a two-text layout. It exposes label and value texts as
 * properties and fills them from XML attributes when the view is built.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.WideTextButtonViewBinding
import com.gartatro.android.common.extensions.textViewTextLazyDelegate

@Suppress("MemberVisibilityCanBePrivate")
class WideTextButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout at once; both text properties read through this binding.
     */
    private val binding: WideTextButtonViewBinding =
        WideTextButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    var labelText: CharSequence? by textViewTextLazyDelegate { binding.wideTextButtonLabelText }
    var valueText: CharSequence? by textViewTextLazyDelegate { binding.wideTextButtonValueText }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WideTextButtonView).apply {
            try {
                // getText returns null for an absent attribute, so an unset label or value is
                // assigned as null.
                labelText = getText(R.styleable.WideTextButtonView_text_label)
                valueText = getText(R.styleable.WideTextButtonView_text_value)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }
}
