/*
 * Shows or hides a view as the RecyclerView scrolls, from a running sum of vertical scroll deltas
 * that is capped at 500 px.
 */
package com.gartatro.android.common.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.showAnimated
import kotlin.math.min

class BackToTopScrollListener(
    private val backToTopView: View?
) : RecyclerView.OnScrollListener() {

    /**
     * This sum can fall below zero, because it has a cap only above.
     */
    private var resultDy: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // show the button after 500px of scrolling, animate in 300ms
        resultDy = min(500, resultDy + dy)

        // For example, deltas of 300 then 250 reach the cap and show the view, and a following
        // delta of -100 brings the sum to 400 and hides it again.
        if (resultDy == 500) {
            backToTopView?.showAnimated(300L)
        } else {
            backToTopView?.hideAnimated(300L)
        }
    }
}
