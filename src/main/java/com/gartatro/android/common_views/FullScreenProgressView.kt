/*
 * Frame layout whose only content is full_screen_progress_view, inflated into itself when the view
 * is constructed.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.gartatro.android.app.common_ui.R

class FullScreenProgressView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.full_screen_progress_view, this)
    }
}
