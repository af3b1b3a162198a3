/*
 * Relative layout whose rounded corners come from a RoundedViewDelegate; RoundedView calls are
 * forwarded to it, and init binds it to this layout and its XML attributes.
 */
package com.gartatro.android.widgets.rounded_view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RoundedRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : RelativeLayout(context, attrs, defStyleAttr),
    RoundedView by roundedViewDelegate {
    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)
    }
}
