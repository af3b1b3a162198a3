/*
 * Inflates a title and two image views into this layout and fills them from XML attributes on
 * construction. The title and both drawables are exposed as delegated properties that write to the
 * bound views, so callers can change them after inflation.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.WideImageButtonViewBinding
import com.gartatro.android.common.extensions.imageViewDrawableLazyDelegate
import com.gartatro.android.common.extensions.textViewTextLazyDelegate

/**
 * Wide button with a title and optional start and end images
 */
class WideImageButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true for attachToParent adds the inflated views as children of this layout.
     */
    private val binding: WideImageButtonViewBinding =
        WideImageButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    var title by textViewTextLazyDelegate { binding.wideButtonTitle }
    var startDrawable by imageViewDrawableLazyDelegate { binding.wideButtonImageStart }
    var endDrawable by imageViewDrawableLazyDelegate { binding.wideButtonImageEnd }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WideImageButtonView).apply {
            try {
                title = getText(R.styleable.WideImageButtonView_title)
                // TypedArray.getDrawable returns null for an unset attribute, so a missing image
                // passes null to the delegate.
                startDrawable = getDrawable(R.styleable.WideImageButtonView_drawable_start)
                endDrawable = getDrawable(R.styleable.WideImageButtonView_drawable_end)
            } finally {
                // The recycle call sits in finally so the TypedArray is released even if a lookup
                // throws.
                recycle()
            }
        }
    }
}
