/*
 * MaterialButton that swaps its text for a progress indicator and title, and back, using the
 * progressbutton library. Progress gravity and title come from XML attributes, and a string
 * resource is the default title. setText is overridden so textNormal tracks the latest text for
 * hideProgress to restore. showProgress disables the button and hideProgress enables it again. The
 * button is bound to its hosting activity on attach, but only when the context resolves to an
 * activity.
 */
package com.gartatro.android.widgets.progressbutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.github.razir.progressbutton.detachTextChangeAnimator
import com.github.razir.progressbutton.hideDrawable
import com.github.razir.progressbutton.showProgress
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import com.gartatro.android.common.utils.asActivity
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.widgets.R

class GartatroProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    // ================================================================================================================
    // Attributes
    private lateinit var progressGravity: ProgressGravity
    private lateinit var progressTitle: String
    /**
     * The initializer captures the text set during the superclass constructor; the setText
     * override keeps it current afterwards.
     */
    private var textNormal = text.toString()

    init {
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.GartatroProgressButton, defStyleAttr, 0
        )
        try {
            progressGravity = readProgressGravityAttr(attributeArray)
            progressTitle = readProgressTitleAttr(attributeArray)
        } finally {
            attributeArray.recycle()
        }
    }

    private fun readProgressGravityAttr(attrArray: TypedArray): ProgressGravity {
        // When the attribute is absent, the default 0 picks START.
        val progressGravityInt = attrArray.getInt(
            R.styleable.GartatroProgressButton_progress_gravity,
            0
        )
        // The attribute value is used as an enum index, not as intValue: 1 selects CENTER
        // (intValue 2), because the declaration order is START, CENTER, END.
        return ProgressGravity.values()[progressGravityInt]
    }

    private fun readProgressTitleAttr(attrArray: TypedArray): String {
        return attrArray.getString(R.styleable.GartatroProgressButton_progress_title)
            ?: context.getString(R.string.widget_gartatro_progress_button_default_progress_title)
    }

    // ================================================================================================================
    // Lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindToLifecycle()
        detachTextChangeAnimator()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // A null text is stored as an empty string.
        this.textNormal = text?.toString() ?: ""
    }

    private fun bindToLifecycle() {
        // When asActivity returns null, no binding happens.
        context
            .asActivity()
            ?.let { it.bindProgressButton(this) }
    }

    // ================================================================================================================
    // Public functions
    fun showProgress(progressText: String = progressTitle) {
        // Saves the current text before the progress title replaces it, for hideProgress's
        // default; setText stores the progress title too, so the saved text is put back after.
        val normal = text.toString()
        this.showProgress {
            gravity = progressGravity.intValue
            buttonText = progressText
            progressColor = getColor(context, R.color.white)
        }
        textNormal = normal
        // Stays disabled until hideProgress re-enables it.
        isEnabled = false
    }

    fun hideProgress(newText: String = textNormal) {
        // By default restores the text saved before the progress was shown.
        hideDrawable(newText)
        isEnabled = true
    }

    // ================================================================================================================
    // Statics
    companion object {

        /**
         * intValue is the gravity handed to the progress library; the declaration order differs
         * from intValue and sets the XML index mapping.
         */
        enum class ProgressGravity(val intValue: Int) {
            START(0),
            CENTER(2),
            END(1)
        }
    }
}
