/*
 * Run an action on true or on false, returning the receiver unchanged.
 */
package com.gartatro.android.common.extensions

fun Boolean.doIf(action: () -> Unit) = also { result ->
	if (result) {
		action()
	}
}

fun Boolean.doElse(action: () -> Unit) = (!this).doIf(action)
