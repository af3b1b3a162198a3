package com.gartatro.android.common_ui.extensions

/*
* Enum representing drawable size
* */
enum class DrawableSize (val size: Double, val textMeanFactor: Int) {
    /**
     * Only SMALL is below 1.0 and uses a textMeanFactor other than 1.
     */
    BIG(1.6, 1),
    REGULAR(1.2, 1),
    SMALL(0.4, 2)
}
