/*
 * A vertical, full-width empty-state panel that inflates its content layout into itself and
 * exposes the icon and description as properties backed by views in that layout. Padding and
 * orientation are set once at construction, and the action button is configured only when
 * setupActionButton is called.
 */
package com.gartatro.android.common_views.empty_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.ChannelFeedEmptyContentLayoutBinding
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.extensions.imageViewDrawableLazyDelegate
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.textViewTextLazyDelegate

class ChannelFeedEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's children directly to this LinearLayout. It is
     * declared before icon, description and init, so the binding already exists when they use it.
     */
    private val binding = ChannelFeedEmptyContentLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var icon: Drawable? by imageViewDrawableLazyDelegate { binding.iconImageView }
    var description: CharSequence? by textViewTextLazyDelegate { binding.descriptionTextView }

    init {
        setupView()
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

    /**
     * Visibility is decided from the title before the text is set. Each call replaces the previous
     * click listener, so only the latest onClick runs.
     */
    fun setupActionButton(
        title: String,
        onClick: () -> Unit
    ){
        binding.actionButton.setVisible(title.isNeitherNullNorEmpty())
        binding.actionButton.text = title
        binding.actionButton.setOnClickListener {
            onClick()
        }
    }
}
