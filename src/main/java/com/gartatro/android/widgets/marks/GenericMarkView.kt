/*
 * Checkbox that keeps a running mark count, shows it as its text and reports user toggles to
 * markCallback. Checking adds one and unchecking subtracts one. setCheckedState makes the same
 * change without notifying, by detaching the listener around it. The listener is attached in
 * onAttachedToWindow and cleared on detach, and markId must be set before a user toggle or the
 * listener throws.
 */
package com.gartatro.android.widgets.marks

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.gartatro.android.widgets.R

abstract class GenericMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatCheckBox(context, attrs, defStyle), MarkAction {

    var markId: String? = null
    /**
     * Has no lower bound: unchecking at 0 gives -1.
     */
    var marks = 0

    var markCallback: ((isChecked: Boolean, id: String, markCount: Int) -> Unit)? = null

    var textEnabled: Boolean = TEXT_ENABLED_DEFAULT

    init {
        isEnabled = true
        isClickable = true
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.GenericMarkView, defStyle, 0
        )
        try {
            textEnabled = attributeArray.getBoolean(R.styleable.GenericMarkView_textEnabled, textEnabled)
        } finally {
            attributeArray.recycle()
        }
    }

    fun setCheckedState(newState: Boolean) {
        // Detached so a programmatic change doesn't reach onViewMarked; the count and text still
        // update.
        super.setOnCheckedChangeListener(null)
        isChecked = newState
        updateMarks(newState)
        super.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        super.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the listener so toggles while detached don't notify.
        setOnCheckedChangeListener(null)
    }

    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        updateMarks(isChecked)
        onViewMarked(isChecked, markId ?: throw RuntimeException("Mark ID shouldn't be null!"), marks)
    }

    override fun onViewMarked(isChecked: Boolean, markId: String, markCount: Int) {
        markCallback?.invoke(isChecked, markId, markCount)
    }

    private fun updateMarks(isChecked: Boolean) {
        if (isChecked) marks++ else marks--
        updateText()
    }

    private fun updateText() {
        if (!textEnabled) return
        // Zero or negative counts show no text.
        val markCountText = if (marks > 0) marks.toString() else null
        text = markCountText
    }

    companion object {
        private const val TEXT_ENABLED_DEFAULT: Boolean = true
    }
}
