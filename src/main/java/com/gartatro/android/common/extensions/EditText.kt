/*
 * Attaches a delete-key callback, an after-text-changed callback or a lowercase-forcing filter to
 * an EditText.
 */
package com.gartatro.android.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText

/**
 * Fires on DEL key-down with the text before the deletion. It always returns false, so the key is
 * still handled normally.
 */
fun EditText.onKeyAction(onDelAction: (CharSequence) -> Unit = {}) {
	setOnKeyListener { _, keyCode, event ->
		if (event.action == KeyEvent.ACTION_DOWN) {
			when (keyCode) {
				KeyEvent.KEYCODE_DEL -> {
					val text: CharSequence = text
					onDelAction.invoke(text)
					
					false
				}
				else -> false
			}
		} else {
			false
		}
	}
}

fun EditText.onTextChanged(onTextChangedImpl: (String?) -> Unit = {}): TextWatcher {
	val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		override fun afterTextChanged(s: Editable?) {
			onTextChangedImpl(s?.toString())
		}
	}
	
	addTextChangedListener(textWatcher)
	// Returned so the caller can remove it later.
	return textWatcher
}

fun EditText.applyLowerCaseFilter() {
	// Appends to the existing filters, so each call adds another one.
	filters = filters.toMutableList().apply {
		add(AllLowerInputFilter())
	}.toTypedArray()
}
