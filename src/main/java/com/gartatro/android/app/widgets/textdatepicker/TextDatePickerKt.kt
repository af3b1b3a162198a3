/*
 * Adds a helper that installs onEditorActionListener on a TextDatePicker and hands the presenter's
 * current date to a per-action callback.
 */
@file:JvmName("TextDatePickerKt")

package com.gartatro.android.app.widgets.textdatepicker

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import java.util.Date

fun TextDatePicker.onImeAction(
    onDoneAction: (time: Date?) -> Boolean = { false },
    onNextAction: (time: Date?) -> Boolean = { false },
    onSendAction: (time: Date?) -> Boolean = { false }
) {
    // Any other action returns false; otherwise the chosen callback's result becomes the year
    // field's return value.
    onEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> onDoneAction(presenter.getDate())
            EditorInfo.IME_ACTION_NEXT -> onNextAction(presenter.getDate())
            EditorInfo.IME_ACTION_SEND -> onSendAction(presenter.getDate())
            else -> false
        }
    }
}
