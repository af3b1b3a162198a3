/*
 * A vertical, full-width empty-state panel whose icon, description and action-button title can
 * come from XML attributes of the GenericEmptyView styleable. Construction first applies layout,
 * padding and orientation, then reads those attributes into the properties and setupActionButton.
 */
package com.gartatro.android.common_views.empty_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.GenericEmptyContentLayoutBinding
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.extensions.imageViewDrawableLazyDelegate
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.textViewTextLazyDelegate

class GenericEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = GenericEmptyContentLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var icon: Drawable? by imageViewDrawableLazyDelegate { binding.iconImageView }
    var description: CharSequence? by textViewTextLazyDelegate { binding.descriptionTextView }

    init {
        setupView()
        // When the view is built from code, attrs is null, so every attribute reads as absent and
        // the fallbacks below apply.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GenericEmptyView)
        try {
            with(typedArray) {
                icon = getDrawable(R.styleable.GenericEmptyView_empty_icon)
                // A missing description attribute becomes an empty string instead of null.
                description = getString(R.styleable.GenericEmptyView_descriptionText) ?: ""
                // A missing title also becomes an empty string, and that empty title decides the
                // button's visibility.
                setupActionButton(getString(R.styleable.GenericEmptyView_actionButtonText) ?: ""){

                }
            }
        }finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws, and
            // the array must not be used after this call.
            typedArray.recycle()
        }
    }

    private fun setupView() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.empty_view_padding_horizontal),
            context.resources.getDimensionPixelSize(R.dimen.empty_view_padding_vertical),
            context.resources.getDimensionPixelSize(R.dimen.empty_view_padding_horizontal),
            context.resources.getDimensionPixelSize(R.dimen.empty_view_padding_vertical)
        )

        orientation = VERTICAL
    }

    fun setupActionButton(
        title: String,
        onClick: () -> Unit
    ){
        // Each call replaces the earlier click listener, including the one set during
        // construction.
        binding.actionButton.setVisible(title.isNeitherNullNorEmpty())
        binding.actionButton.text = title
        binding.actionButton.setOnClickListener {
            onClick()
        }
    }
}
