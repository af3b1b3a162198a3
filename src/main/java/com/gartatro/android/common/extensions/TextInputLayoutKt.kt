/*
 * Clears any error shown on a TextInputLayout by setting it to null.
 */
package com.gartatro.android.common.extensions

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.hideError() {
    setError(null)
}
