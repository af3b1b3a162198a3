package com.gartatro.android.common_ui.extensions

/**
 * Enum representing drawable positions
 */
enum class DrawablePosition(val positionIndex: Int) {
    /**
     * Indices follow start, top, end, bottom, the order TextView uses for relative compound
     * drawable arrays.
     */
    START(0),
    TOP(1),
    END(2),
    BOTTOM(3)
}
