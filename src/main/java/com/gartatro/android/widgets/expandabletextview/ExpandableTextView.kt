package com.gartatro.android.widgets.expandabletextview

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.use
import com.google.android.material.textview.MaterialTextView
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.stringFrom
import com.gartatro.android.widgets.R
import kotlin.math.max

/**
 * ExpandableTextView.kt
 *
 * Reusable pattern which allows a caller to set a text view which can be either collapsed or expanded.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    defStyleRes: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr, defStyleRes), ExpandableTextViewInteractor {

    /**
     * Untruncated text, stored when the posted ellipsize step runs. expand() restores it, and it
     * stays null until that step has run.
     */
    private var fullText: CharSequence? = null

    private var expandable: Boolean = true
    private var maxLineCount: Int = MAX_LINE_COUNT
    private var moreButtonTypeface: Typeface = MORE_BUTTON_TYPEFACE
    /**
     * Starts as EXPANDED. collapse() switches it to COLLAPSED only for non-empty text.
     */
    private var textState: TextState = TextState.EXPANDED
    private var moreButtonColor: Int? = null

    var onMoreClickedListener: ((ExpandableTextViewInteractor) -> Unit)? = null
    var onTextClickListener: (() -> Unit)? = null
    var onClickListener: ((View) -> Unit)? = null
        set(value) {
            field = value
            setSpannableClickListener()
        }

    init {
        // Obtain the custom attributes which define whether this view is expandable plus the color of the "more" text
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableTextView
        ).use { customAttributes ->
            // Attribute to define whether this is an expandable view. Set to `true` by default.
            expandable = customAttributes.getBoolean(R.styleable.ExpandableTextView_expandable, true)
            moreButtonColor = getColor(
                context,
                customAttributes.getResourceId(R.styleable.ExpandableTextView_moreColor, R.color.black)
            )
        }
    }

    /**
     * Sets the text that should be visible when this view is collapsed, including a clickable "more" text.
     *
     * @param text the text to show in collapsed state by default
     * @param maxLineCount the maximum number of lines to show in collapsed state
     */
    fun setExpandableText(
        text: CharSequence?,
        maxLineCount: Int = MAX_LINE_COUNT,
        moreButtonTypeFace: Typeface = Typeface.DEFAULT,
        @ColorInt moreButtonColor: Int? = null
    ) {
        // Zero or negative counts throw IllegalArgumentException before any state is changed.
        require(maxLineCount >= 1) { "maxLineCount must be more than 0" }
        this.maxLineCount = maxLineCount
        this.moreButtonTypeface = moreButtonTypeFace
        moreButtonColor?.also { this.moreButtonColor = it }
        setNullableText(text)

        // Collapse runs after the text is set because it truncates the current text. With empty
        // text it does nothing.
        collapse()
    }

    /**
     * Sets the text that should be visible when this view is expanded.
     */
    fun setExpandedText(text: CharSequence?) {
        maxLineCount = -1
        // A value of -1 removes the line limit, and the MAX_VALUE height removes any height cap.
        maxLines = -1
        maxHeight = Integer.MAX_VALUE
        textState = TextState.EXPANDED

        setNullableText(text)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_UP is handled here. Every other action goes to the default TextView
        // handling, and non-Spannable text falls through to performClick.
        return when (event?.action) {
            MotionEvent.ACTION_UP -> {
                (text as? Spannable)?.let { textCopy ->
                    val freeClick = textState != TextState.COLLAPSED && (selectionStart < 0 || selectionEnd < 0)
                    // A tap in the non-collapsed state with no selection falls through to
                    // performClick.
                    if (freeClick) return@let null

                    // Otherwise the movement method dispatches the tap, so ClickableSpans such as
                    // the "more" text receive it.
                    movementMethod.onTouchEvent(this, textCopy, event)
                } ?: performClick()
            }
            else -> super.onTouchEvent(event)
        }
    }

    override fun collapse() {
        if (text.isNotEmpty()) {
            val ellipse = context.stringFrom(R.string.widget_expandable_text_view_ellipsis)
            // Truncation is posted so lineCount and layout are read after layout. The state below
            // is set right away, before the posted step runs.
            ellipsize(maxLineCount, ellipse, text, moreButtonTypeface, moreButtonColor)
            textState = TextState.COLLAPSED
        }
    }

    override fun expand() {
        text = fullText
        maxHeight = Integer.MAX_VALUE
        textState = TextState.EXPANDED
    }

    enum class TextState {
        EXPANDED,
        COLLAPSED
    }

    private fun setSpannableClickListener() {
        setOnClickListener {
            if (selectionStart == -1 && selectionEnd == -1) {
                onClickListener?.invoke(it)
            }
        }
    }

    private fun ellipsize(
        maxLineCount: Int,
        ellipsis: String,
        text: CharSequence,
        typeFace: Typeface,
        @ColorInt color: Int? = null
    ) = post {
        // Stored before the line check, so expand() restores the text even when nothing was
        // truncated.
        fullText = text

        // If text length is inside maxLine => noop
        if (lineCount <= maxLineCount) {
            // If text doesn't exceed the max line count we will not add "see more" behaviour
            return@post
        }

        // Example: with maxLineCount 2, line 0 ending at 40 and line 1 at 82, the earlier lines
        // are text[0, 40) and the last line is text[40, 79) with trailing whitespace trimmed.
        val lastLineOfText = getLastLineOfText(maxLineCount)
        val linesExceptLastOfText = getLinesExceptLastOfText(maxLineCount)
        val wrappedText = SpannableStringBuilder(linesExceptLastOfText).append(lastLineOfText)
        val ellipsisWidth = getEllipsisWidth(ellipsis)
        // Offset in wrappedText where the ellipsis starts. The span below covers exactly the
        // appended ellipsis.
        val ellipsizedLength = getEllipsizedLength(linesExceptLastOfText, lastLineOfText, ellipsisWidth)
        if (expandable) {
            // Ellipsize text and add ellipsis
            val ellipsized = SpannableStringBuilder(wrappedText, 0, ellipsizedLength)
                .append(ellipsis)
                .apply {
                    // Style the clickable "see more" part with the given typeface and color
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(p0: View) {
                                // A set listener replaces the default expand.
                                onMoreClickedListener?.invoke(this@ExpandableTextView) ?: expand()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.typeface = typeFace
                                // With no color given, the paint's link color is used.
                                ds.color = color ?: ds.linkColor
                            }
                        },
                        ellipsizedLength,
                        ellipsizedLength + ellipsis.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Added after the "more" span so the free-text search treats the ellipsis as
                    // occupied and leaves it to its own span.
                    onTextClickListener?.run {
                        setClickListerOnFreeText(onTextClickListener!!)
                    }
                }

            this.text = ellipsized
            textState = TextState.COLLAPSED
        } else {
            // Not expandable: append the ellipsis without a clickable "see more" part
            this.text = SpannableStringBuilder(wrappedText)
                .append(ellipsis)
        }
        // ClickableSpans only receive taps through a link movement method.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getLinesExceptLastOfText(lineCount: Int): CharSequence {
        val sequenceLastIndex = (layout?.getLineEnd(lineCount - 2) ?: 0)
        return text.subSequence(0, sequenceLastIndex)
    }

    private fun getLastLineOfText(lineCount: Int): CharSequence {
        val sequenceEndIndex = (layout?.getLineEnd(lineCount - 2) ?: 0)
        val sequenceStartIndex = (layout?.getLineEnd(lineCount - 1) ?: 0)
        val sequenceLastIndex = max(sequenceStartIndex - 3, 0) // Drop the last three characters of the line
        // A last line shorter than the three dropped characters yields empty text.
        if (sequenceLastIndex - sequenceEndIndex < 0) {
            return ""
        }
        return text.subSequence(sequenceEndIndex, sequenceLastIndex).trimEnd()
    }

    private fun getEllipsisWidth(str: String) = paint.measureText(str)

    /**
     * Drops one character at a time from the end of the last line until its width plus the
     * ellipsis width is below the view width inside its padding, or the line is empty. Example: view 500, ellipsis 60, line 470 means
     * trimming until the line is under 440. Returns 0 while the view is unmeasured.
     */
    private fun getEllipsizedLength(startLineText: CharSequence, lastLineText: CharSequence, ellipsisWidth: Float): Int {
        var trim = lastLineText
        while (measuredWidth > 0) {
            val endOffset = trim.length
            val startOffset = startLineText.length
            val elippsed = paint.measureText(trim, 0, trim.length)
            if (elippsed + ellipsisWidth < measuredWidth - compoundPaddingLeft - compoundPaddingRight || trim.isEmpty()) {
                return startOffset + endOffset
            } else {
                val end = trim.length - 1
                trim = trim.subSequence(0, end).toString() // Trim by one char from end
            }
        }
        return 0
    }
}
