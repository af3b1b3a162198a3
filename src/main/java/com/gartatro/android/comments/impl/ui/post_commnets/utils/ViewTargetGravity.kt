/*
 * Vertical placements: the middle of the visible height, or its bottom edge.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

enum class ViewTargetGravity {
    CENTER_VERTICALLY,
    BOTTOM
}
