/*
 * Restyles a RadioButton with one of two Body2 text appearances, depending on whether it is
 * selected.
 */
@file:JvmName("FilterPopupViewKt")

package com.gartatro.android.app.features.map_ui.impl.views

import android.os.Build.VERSION_CODES
import android.widget.RadioButton

import androidx.annotation.RequiresApi

import com.gartatro.android.app.features.map_ui.R

@RequiresApi(VERSION_CODES.M)
fun RadioButton.setSelectedAppearance(selected: Boolean) {
    // Selected buttons get the Medium style, and all others get Regular.
    setTextAppearance(
        if (selected) R.style.GartatroTextAppearance_Medium_Body2 else R.style.GartatroTextAppearance_Regular_Body2
    )
}
