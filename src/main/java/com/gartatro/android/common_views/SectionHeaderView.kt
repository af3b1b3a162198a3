/*
 * Lays out a title and a hidden options button in one vertically centred row. The title is read
 * once from android:text, and the button is shown or hidden together with its click action.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A section title (android:text) with an options button at its end that shows only while it has
 * an action.
 */
class SectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)

    private val optionsButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_more)
        visibility = GONE
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Index 0 is android:text, the only attribute requested. Without attributes, as when built
        // in code, the title starts empty.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            titleView.text = getText(0)
            recycle()
        }
        // Zero width with weight 1 gives the title all the leftover width, which keeps the button
        // at the end at its own size.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(optionsButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun showOptionsButton(onClick: () -> Unit) {
        optionsButton.setOnClickListener { onClick() }
        optionsButton.visibility = VISIBLE
    }

    fun hideOptionsButton() {
        // Clearing the listener drops the old action, so it is not kept while the button is
        // hidden.
        optionsButton.setOnClickListener(null)
        optionsButton.visibility = GONE
    }
}
