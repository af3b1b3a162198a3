/*
 * Icon tint modes, each carrying the systemUiVisibility flag it sets.
 */
package com.gartatro.android.common_ui.extensions

import android.view.View

enum class StatusBarIconTintMode(val systemUIFlagValue: Int) {
    DEFAULT(0), DARK(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
}
