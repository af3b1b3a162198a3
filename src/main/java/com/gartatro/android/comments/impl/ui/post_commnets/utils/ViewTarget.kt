/*
 * Pairs a possibly-null view with how ViewBottomPlacer aligns it vertically.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

import android.view.View

data class ViewTarget(
    val view: View?,
    val gravity: ViewTargetGravity
)
