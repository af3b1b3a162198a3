/*
 * Material text view rounded the same way: RoundedView calls go to a RoundedViewDelegate, which
 * init binds to this view before reading its corner radius attributes.
 */
package com.gartatro.android.widgets.rounded_view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class RoundedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : MaterialTextView(context, attrs, defStyleAttr),
    RoundedView by roundedViewDelegate {
    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)
    }
}
