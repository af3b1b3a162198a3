/*
 * A span that draws its text in a given Typeface and in a color looked up from a color resource
 * id.
 */
package com.gartatro.android.common_ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat

/**
 * Style a span of text with a specific font face and color.
 */
internal class CustomTypefaceSpan(
    private val context: Context,
    private val typeFace: Typeface,
    private val color: Int
) : TypefaceSpan(null as String?) {

    /**
     * Draw and measure state get the same typeface, so measured widths match the drawn glyphs. The
     * color id is resolved through the context on every call.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeFace
        textPaint.color = ContextCompat.getColor(context, color)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeFace
        textPaint.color = ContextCompat.getColor(context, color)
    }
}
