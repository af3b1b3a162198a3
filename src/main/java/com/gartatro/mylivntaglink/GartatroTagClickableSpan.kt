package com.gartatro.mylivntaglink

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import kotlin.text.MatchResult

/**
 * Clickable tag
 *
 * @property style color and typeface used to draw the tag
 * @property predicate filters the found matches
 * @property spanData data passed to the click callback
 * @property onSpanClick called when the tag is clicked
 */
abstract class GartatroTagClickableSpan(
    protected val style: GartatroTagStyleRegular,
    protected val predicate: (MatchResult) -> Boolean = { true },
    protected val spanData: GartatroTagSpanData? = null,
    protected val onSpanClick: (GartatroTagData) -> Unit = {}
) : ClickableSpan(), Cloneable, GartatroTagClickable {

    // Does not call super, so ClickableSpan's default underline and link color are not applied. A
    // null typeface keeps the paint's current one.
    override fun updateDrawState(ds: TextPaint) {
        ds.color = style.color
        style.typeface?.let {
            ds.typeface = it
        }
    }

    // Reads its own range from the widget text, so the widget must be a TextView holding Spanned
    // text with this span attached. Otherwise a cast fails.
    override fun onClick(widget: View) {
        val span = (widget as TextView).text
        val start = (span as Spanned).getSpanStart(this)
        val end = span.getSpanEnd(this)

        var spanStart = start
        // only regex tags start with a tag char, which is not part of the word
        val startTag = span[spanStart].takeIf { this is GartatroTagClickableSpanRegex }
        if (startTag != null) spanStart++

        onSpanClick.invoke(GartatroTagData(startTag, span.subSequence(spanStart, end), spanData))
        widget.invalidate()
    }

    // Equality ignores spanData. The lambdas compare by identity, so spans built with separately
    // created lambdas are unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GartatroTagClickableSpan) return false

        if (style != other.style) return false
        if (predicate != other.predicate) return false
        if (onSpanClick != other.onSpanClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + predicate.hashCode()
        result = 31 * result + onSpanClick.hashCode()
        return result
    }

    // Object.clone gives a shallow copy, so style and the lambdas are shared with it.
    public override fun clone(): Any = super.clone()
}
