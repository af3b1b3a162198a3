/*
 * Extensions that add IME action callbacks, a clear-text button in the right compound drawable
 * slot, debounced text callbacks and wrapped single-line input to an EditText. setupClearButton
 * adds a watcher that calls showClearButtonIfNeeded after each edit. It also adds a touch listener
 * that clears the text on taps in the right padding area. onTextChangedDelayed feeds the
 * onTextChanged extension into an Rx stream and returns that watcher.
 */
package com.gartatro.android.common.extensions

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.gartatro.android.app.common_ui.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun EditText.onImeAction(
    onDoneAction: (input: CharSequence) -> Unit = {},
    onNextAction: (input: CharSequence) -> Unit = {},
    onSendAction: (input: CharSequence) -> Unit = {},
    onSearchAction: (input: CharSequence) -> Unit = {}
) = run {
    // The four handled actions return true, so the IME event is consumed. Any other action returns
    // false and falls through to default handling.
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> onDoneAction(text)
            EditorInfo.IME_ACTION_NEXT -> onNextAction(text)
            EditorInfo.IME_ACTION_SEND -> onSendAction(text)
            EditorInfo.IME_ACTION_SEARCH -> onSearchAction(text)
            else -> return@setOnEditorActionListener false
        }

        true
    }
}

fun EditText.setupClearButton(@DrawableRes clearButtonRes: Int = R.drawable.ic_clear_text_cross,
                              onClearClickedListener: (() -> Unit)? = null) = run {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            showClearButtonIfNeeded(clearButtonRes, editable)
        }

        override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    })

    // A tap released over the right compound drawable area clears the text
    setOnTouchListener { _, it ->
        if (it.action == MotionEvent.ACTION_UP) {
            // The hit area is everything at or past width minus compoundPaddingRight. For example,
            // with width 400 and padding 60, a release at x of 340 or more clears the text.
            if (it.x >= (width - this.compoundPaddingRight)) {
                setText("")
                onClearClickedListener?.invoke()
                // Turning the release into a cancel keeps onTouchEvent from treating the clearing
                // tap as a click.
                it.action = MotionEvent.ACTION_CANCEL
            }
        }

        // Every event still reaches the view's own handling, and its result tells the system
        // whether the touch was consumed.
        onTouchEvent(it)
    }
}

fun EditText.showClearButtonIfNeeded(@DrawableRes clearButtonRes: Int = R.drawable.ic_clear_text_cross,
                                     editable: CharSequence?) = run {
    // change clear button icon
    val clearButton: Drawable? = if (editable != null && editable.isNotEmpty())
        ContextCompat.getDrawable(context, clearButtonRes) else null

    // Absolute slots win and relative ones fill the gaps, so existing drawables survive and only
    // the right slot is replaced.
    val restoredDrawableList: ArrayList<Drawable?> =
            arrayListOf(compoundDrawables[0] ?: compoundDrawablesRelative[0],
                    compoundDrawables[1] ?: compoundDrawablesRelative[1],
                    compoundDrawables[2] ?: compoundDrawablesRelative[2],
                    compoundDrawables[3] ?: compoundDrawablesRelative[3])

    setCompoundDrawablesWithIntrinsicBounds(restoredDrawableList[0], restoredDrawableList[1],
            clearButton, restoredDrawableList[3])
}

fun EditText.onTextChangedDelayed(debounceTimeout: Long = 300,
                                  onTextChangedImpl: (editable: String) -> Unit = {}
) : TextWatcher? {
    var textWatcher: TextWatcher? = null

    // The body of create runs when subscribe is called, so textWatcher is assigned before it is
    // returned.
    Observable.create<String> { emitter -> textWatcher = onTextChanged { emitter.onNext(it ?: "") } }
            .debounce(debounceTimeout, TimeUnit.MILLISECONDS)
            .subscribe { post { onTextChangedImpl(it) } }

    return textWatcher
}

fun EditText.preventLineBreaks() = run {
    // isSingleLine turns on horizontal scrolling and a single line, so the next two calls must
    // come after it to let text wrap up to 40 lines while input stays single-line.
    isSingleLine = true
    setHorizontallyScrolling(false)
    setMaxLines(40)
}
