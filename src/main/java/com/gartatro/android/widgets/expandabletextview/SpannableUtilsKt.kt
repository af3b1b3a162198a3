/*
 * Lets the plain text of a Spannable, outside its existing clickable spans, call one listener.
 * setClickListerOnFreeText collects the ranges of the ClickableSpans, findFreeText turns them into
 * the gaps between them, and each gap that is not blank, trimmed of surrounding whitespace, gets
 * its own ClickableSpan.
 */
@file:JvmName("SpannableUtilsKt")

package com.gartatro.android.widgets.expandabletextview

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.math.min

fun Spannable.setClickListerOnFreeText(listener: () -> Unit) {
    this.getSpans(0, this.length, ClickableSpan::class.java)
        .map { span -> OccupiedTextStartEnd(this.getSpanStart(span), this.getSpanEnd(span)) }
        .map { OccupiedTextStartEnd(it.start, it.end) }
        .findFreeText(this.length)
        .forEach { freeText: FreeTextStartEnd ->

            val freeTextString = this.subSequence(freeText.start, freeText.end).toString()
            val freeTextStringTrimmed = freeTextString.trim()
            if (freeTextStringTrimmed.isEmpty()) return@forEach
            // Searching from the gap start finds where the trimmed text begins, e.g. gap "  ab "
            // at 10..15 gives span 12..14.
            val startIndex = this.indexOf(freeTextStringTrimmed, startIndex = freeText.start)
            val endIndex = startIndex + freeTextStringTrimmed.length
            this.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        listener()
                    }

                    // Leaving this empty keeps the free text drawn as plain text, with no link
                    // color or underline.
                    override fun updateDrawState(ds: TextPaint) {
                        // Don't apply styling
                    }
                },
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

internal fun List<OccupiedTextStartEnd>.findFreeText(length: Int): List<FreeTextStartEnd> {
    val freeText = mutableListOf<FreeTextStartEnd>()
    var lastTo = 0
    this.sortedWith(object : Comparator<OccupiedTextStartEnd> {
        override fun compare(o1: OccupiedTextStartEnd, o2: OccupiedTextStartEnd): Int {
            return compareValues(o1.start, o2.start)
        }
    }
    ).forEach {
        if (it.start > lastTo) {
            freeText.add(FreeTextStartEnd(lastTo, it.start))
        }
        // Sorted spans [0,3) and [5,10) in length 12 give gaps [3,5) and [10,12); maxOf stops a
        // nested span pulling lastTo back.
        lastTo = maxOf(lastTo, min(it.end, length))
    }

    if (lastTo < length) {
        freeText.add(FreeTextStartEnd(lastTo, length))
    }

    return freeText
}
