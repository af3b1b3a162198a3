/*
 * Implements a day/month/year date entry widget built from three text fields. It forwards each
 * edit, clear key, focus loss and keyboard action to a TextPickerPresenter. The presenter in turn
 * drives the view through the TextPickerView methods: the complete, edit and error calls. The
 * presenter is attached only while the view is in a window. initView reads two styled attributes
 * once and wires listeners on all three fields. The year field's keyboard action is also passed on
 * to onEditorActionListener.
 */
package com.gartatro.android.app.widgets.textdatepicker

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.TextDatePickerDmyBinding
import com.gartatro.android.common.caches.nullIfBlank
import com.gartatro.android.common.extensions.isVisible
import com.gartatro.android.common.extensions.onFocusChanged
import com.gartatro.android.common.extensions.onKeyAction
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.showKeyboard

class TextDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextPickerView {

    private val binding =
        TextDatePickerDmyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Because this is a var, the presenter that gets attach(this) is whichever one is set when the
     * view reaches the window.
     */
    override var presenter: TextPickerPresenter = TextDatePickerPresenterDMY()

    override var dayValue: String?
        get() = binding.dayInput?.text?.toString()
        set(value) = setValue(binding.dayInput, value)

    override var monthValue: String?
        get() = binding.monthInput?.text?.toString()
        set(value) = setValue(binding.monthInput, value)

    override var yearValue: String?
        get() = binding.yearInput?.text?.toString()
        set(value) = setValue(binding.yearInput, value)

    /**
     * Reads as null unless errorMessage is visible and its text is non-blank.
     */
    override var errorText: String?
        get() = binding.errorMessage?.takeIf { it.isVisible() }?.text?.toString()?.nullIfBlank()
        set(value) {
            binding.errorMessage?.setNullableText(value)
        }

    /**
     * Receives the year field's editor actions after the presenter has handled them; its return
     * value becomes the field's result, and null means false.
     */
    var onEditorActionListener: TextView.OnEditorActionListener? = null

    init {
        initView(attrs, defStyleAttr)
    }

    /**
     * Formats value through the caller-chosen string resource and writes it through yearValue, so
     * the caret also moves to the end.
     */
    override fun completeYear(@StringRes yearPattern: Int, value: String) {
        yearValue = context.getString(yearPattern, value)
    }

    override fun completeMonth(value: String) {
        monthValue = context.getString(R.string.widget_date_picker_completion_pattern_month, value)
    }

    override fun completeDay(value: String) {
        dayValue = context.getString(R.string.widget_date_picker_completion_pattern_day, value)
    }

    /**
     * Places the caret after the new text; for null the field is cleared and the caret goes to 0.
     */
    private fun setValue(input: EditText, value: String?) {
        input.setText(value)
        input.setSelection(value?.length ?: 0)
    }

    override fun editDay() = startEditing(binding.dayInput)

    override fun editMonth() = startEditing(binding.monthInput)

    override fun editYear() = startEditing(binding.yearInput)

    /**
     * Used by the edit methods and by every focus-gain listener, so each time a field gains focus
     * the caret goes to the end and any error is cleared.
     */
    private fun startEditing(input: EditText) {
        input.requestFocus()
        input.setSelection(input.text.length)
        hideError()
    }

    /**
     * Null or empty clears the error on all three field layouts and the message. Any other message
     * marks all three layouts with ERROR_KEY and shows the text once, in errorMessage.
     */
    override fun showError(message: String?) {
        if (message.isNullOrEmpty()) {
            binding.run {
                dayInputLayout.error = null
                monthInputLayout.error = null
                yearInputLayout.error = null
            }
            errorText = null
        } else {
            binding.run {
                dayInputLayout.error = ERROR_KEY
                monthInputLayout.error = ERROR_KEY
                yearInputLayout.error = ERROR_KEY
            }
            errorText = message
        }
    }

    override fun hideError() = showError(null)

    override fun showKeyboard() = binding.dayInput.showKeyboard()

    /**
     * Index 0 gives the year field's IME options and index 1 the day field's leading icon; recycle
     * sits in finally so the TypedArray is released even if a read throws.
     */
    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes: TypedArray = context
            .obtainStyledAttributes(attrs, R.styleable.TextDatePicker, defStyleAttr, 0)
        val yearImeOptions: Int
        val dayEditIcon: Drawable?
        try {
            yearImeOptions = attributes.getInt(0, 0)
            dayEditIcon = attributes.getDrawable(1)
        } finally {
            attributes.recycle()
        }

        binding.dayInput.run {
            // Only focused edits reach the presenter, so text written programmatically while the
            // field is unfocused does not re-enter onChangeDay.
            onTextChanged { s ->
                if (hasFocus()) {
                    presenter.onChangeDay(s)
                }
            }
            // Next reports the day as done with true; returning false lets the keyboard's default
            // Next handling still run.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) presenter.onDoneDay(true)
                false
            }
            onKeyAction {
                presenter.onClearDay()
            }
            // Gaining focus restarts editing; losing focus reports the day as done with false,
            // unlike the true passed on the keyboard Next path.
            onFocusChanged({
                startEditing(this)
            }, {
                presenter.onDoneDay(false)
            })
            setCompoundDrawablesWithIntrinsicBounds(dayEditIcon, null, null, null)
        }

        // Wired like the day field, but calling the month hooks and setting no icon.
        binding.monthInput.run {
            onTextChanged { s ->
                if (hasFocus()) {
                    presenter.onChangeMonth(s)
                }
            }
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) presenter.onDoneMonth(true)
                false
            }
            onKeyAction {
                presenter.onClearMonth()
            }
            onFocusChanged({
                startEditing(this)
            }, {
                presenter.onDoneMonth(false)
            })
        }

        binding.yearInput.run {
            // Applies the styled IME options so the keyboard shows the configured action, which
            // the listener below compares against.
            setImeOptions(yearImeOptions)
            onTextChanged { s ->
                if (hasFocus()) {
                    presenter.onChangeYear(s)
                }
            }
            onKeyAction {
                presenter.onClearYear()
            }
            onFocusChanged({
                startEditing(this)
            }, {
                presenter.onDoneYear(false)
            })
            // The year counts as done when the action equals the configured action masked with
            // IME_MASK_ACTION, or when no action was configured, in which case any action counts.
            // For example, SEND plus extra flags masks to SEND, so only SEND matches.
            setOnEditorActionListener { view, actionId, event ->
                if (actionId == (yearImeOptions and EditorInfo.IME_MASK_ACTION) || (yearImeOptions and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    presenter.onDoneYear(true)
                }
                onEditorActionListener?.onEditorAction(view, actionId, event) ?: false
            }
        }
    }

    /**
     * Attach runs after super and detach before super, so the presenter holds the view only while
     * it is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        super.onDetachedFromWindow()
    }

    companion object {

        /**
         * A one-space error gives each field layout a non-null error, marking its error state,
         * while the readable text appears only in errorMessage.
         */
        private const val ERROR_KEY: String = " "
    }
}
