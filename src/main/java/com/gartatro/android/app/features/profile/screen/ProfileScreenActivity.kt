package com.gartatro.android.app.features.profile.screen

import androidx.appcompat.widget.Toolbar

/**
 * Callback a profile fragment uses to hand its toolbar to the host activity.
 */
typealias ToolbarReadyListener = (Toolbar) -> Unit
