/*
 * Holds the display state of one settings row, applied by SettingsFieldView.populate.
 */
package com.gartatro.android.app.features.profile.settings

import android.widget.CompoundButton

typealias CompoundButtonListener = CompoundButton.OnCheckedChangeListener

/**
 * An iconDrawable of 0 means no icon; a null isSwitcherChecked shows the switch only if
 * withSwitcher is set, and binds it unchecked.
 */
data class SettingsFieldViewModel(
    val text: String? = null,
    val subtitleText: String? = null,
    val withArrow: Boolean = true,
    val withSwitcher: Boolean = false,
    val showDivider: Boolean = false,
    val isSwitcherChecked: Boolean? = null,
    val skipSwitcherAnimation: Boolean? = null,
    val isAllCaps: Boolean = false,
    val iconDrawable: Int = 0,
    val swithcerListener: CompoundButtonListener? = null
)
