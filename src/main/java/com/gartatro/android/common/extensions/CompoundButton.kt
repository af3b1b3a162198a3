/*
 * Sets or clears the checked-change listener, passing only the new checked state.
 */
package com.gartatro.android.common.extensions

import android.widget.CompoundButton

fun CompoundButton.setNullableOnCheckedChangeCallback(callback: ((Boolean) -> Unit)?) {
	when (callback) {
		null -> setOnCheckedChangeListener(null)
		else -> setOnCheckedChangeListener { _, isChecked -> callback(isChecked) }
	}
}
