/*
 * Colors and status bar icon tint for one home tab, with all colors given as resource IDs.
 */
package com.gartatro.android.app.features.home

import androidx.annotation.ColorRes
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode

data class HomeTabTheme(
    @ColorRes val statusBarColorRes: Int,
    val statusBarIconsTintMode: StatusBarIconTintMode,
    @ColorRes val tabLayoutTextRegularColorRes: Int,
    @ColorRes val tabLayoutTextSelectedColorRes: Int
)
