/*
 * Fixed-aspect-ratio button layout that inflates its own binding and hands RoundedView behaviour
 * to a RoundedViewDelegate. It fills its image, text and background from the BigButtonView XML
 * attributes.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.BigButtonViewBinding
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout
import com.gartatro.android.widgets.rounded_view.AspectRatio
import com.gartatro.android.widgets.rounded_view.Corner
import com.gartatro.android.widgets.rounded_view.RoundedCornersAnimation
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate

class BigButtonView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : FixedAspectRatioRelativeLayout(context, attrs, defStyleAttr), RoundedView by roundedViewDelegate {

    private val binding: BigButtonViewBinding = BigButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The delegate receives this view and the same XML attributes as the layout.
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)

        // Bordered attributes go to the ripple cover rather than the root.
        binding.rippleCover.applyBorderedAttrs(context, attrs, defStyleAttr)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BigButtonView)
        try {
            // Image and text default to 0 and are applied only when positive, so unset attributes
            // leave the layout's own content.
            val imageResId = typedArray.getResourceId(R.styleable.BigButtonView_big_button_image, 0)
            val textResId = typedArray.getResourceId(R.styleable.BigButtonView_big_button_text, 0)
            // The background uses -1 as its missing marker, so any other id, including 0, is
            // passed to setBackgroundResource.
            val bgResId = typedArray.getResourceId(R.styleable.BigButtonView_big_button_background, -1)

            if (imageResId > 0) binding.bigButtonImage.setImageResource(imageResId)
            if (textResId > 0) binding.bigButtonText.setText(textResId)
            if (bgResId != -1) binding.bigButtonRoot.setBackgroundResource(bgResId)
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            typedArray.recycle()
        }
    }

}
