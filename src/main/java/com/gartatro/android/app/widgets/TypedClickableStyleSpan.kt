/*
 * Marks a run of text as clickable, bold unless another typeface is given. On click, it passes the
 * span's kind, its text and an optional channel profile to a listener that is set after
 * construction.
 */
package com.gartatro.android.app.widgets

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gartatro.android.app.common_models.ChannelProfile

data class TypedClickableStyleSpan(
    private val stringValue: String,
    private val styleType: StyleType,
    private val channelProfile: ChannelProfile? = null,
    private val style: Typeface = Typeface.DEFAULT_BOLD
) : ClickableSpan() {
    /**
     * Kept out of the constructor, so data class equality, hashCode and copy ignore it, and a copy
     * starts with no listener.
     */
    private var onClickListener: ((View, StyleType, String, ChannelProfile?) -> Unit)? = null

    /**
     * Only the typeface is set; because super is not called, ClickableSpan's usual link color and
     * underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = style
    }

    fun setOnClickListener(newOnClickListener: ((View, StyleType, String, ChannelProfile?) -> Unit)?) {
        onClickListener = newOnClickListener
    }

    override fun onClick(widget: View) {
        // With no listener set, a click does nothing.
        onClickListener?.invoke(widget, styleType, stringValue, channelProfile)
    }

    /**
     * Returning the raw text lets the span print as the tagged string itself.
     */
    override fun toString(): String {
        return stringValue
    }
}
