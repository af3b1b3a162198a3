/*
 * Inflates a timestamp label into this ConstraintLayout and, at construction, reads its text color
 * from the timestamp_color XML attribute, falling back to the light_1000_60 color resource.
 * Callers then set the shown text through timestamp.
 */
package com.gartatro.android.app.features.post_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.PostTimestampViewBinding
import com.gartatro.android.common.extensions.textViewTextLazyDelegate

class PostTimestampView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child. Because property
     * initializers run before init, binding already exists when init colors timestampTextview.
     */
    private val binding = PostTimestampViewBinding.inflate(LayoutInflater.from(context), this, true)

    var timestamp: CharSequence? by textViewTextLazyDelegate { binding.timestampTextview }


    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PostTimestampView)

        typedArray.apply {

            try {

                val timestampTextColor = getColor(
                    R.styleable.PostTimestampView_timestamp_color,
                    ContextCompat.getColor(context, R.color.light_1000_60)
                )
                binding.timestampTextview.setTextColor(timestampTextColor)


            } finally {
                // Recycling in finally returns the TypedArray even if getColor throws.
                typedArray.recycle()
            }
        }
    }

}
