/*
 * Names the width and height dimensions, each carrying a short and a long string alias.
 */
package com.gartatro.android.common.extensions

enum class Priority(
    vararg val values: String,
) {
    WIDTH("w", "width"),
    HEIGHT("h", "height"),
}
