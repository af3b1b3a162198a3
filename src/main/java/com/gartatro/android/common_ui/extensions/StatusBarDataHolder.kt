package com.gartatro.android.common_ui.extensions

import androidx.core.view.WindowInsetsCompat
import java.util.ArrayDeque

/**
 * Heights of 0 mean not yet known; callers reuse only values above 0.
 */
object StatusBarDataHolder {

    var navBarHeight: Int = 0
    var statusBarHeight: Int = 0

    /*
        saves requests for calculating heights of status bar and nav bar (if any)
     */
    var requests = ArrayDeque<(WindowInsetsCompat) -> Unit>()
}
