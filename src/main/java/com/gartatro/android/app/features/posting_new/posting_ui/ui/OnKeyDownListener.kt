/*
 * Receives a key code and a nullable KeyEvent, and returns a Boolean.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui

import android.view.KeyEvent

interface OnKeyDownListener {
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
