/*
 * A FrameLayout that fills itself with the posting progress bar layout when built and adds no
 * behaviour of its own.
 */
package com.gartatro.android.posting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.gartatro.android.app.common_ui.R

class PostingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Inflating with this view as root attaches the layout's views as its children.
        View.inflate(context, R.layout.posting_progress_bar, this)
    }
}
