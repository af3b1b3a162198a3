/*
 * Snaps one page at a time like PagerSnapHelper, but replaces its vertical distance so the target
 * view's top lands at the list's top padding instead of being centered, while the horizontal
 * distance from the base class is kept.
 */
package com.gartatro.android.common.recyclerview.spanhelper

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ScrollToTopPagerSpanHelper(): PagerSnapHelper() {

    private var mVerticalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {

        val out = super.calculateDistanceToFinalSnap(layoutManager, targetView)

        out?.let {
            if (layoutManager.canScrollVertically()) {
                // Example: a decorated top at 120 px with a top padding of 20 gives a snap
                // distance of 100 px.
                out[1] = distanceToTop(targetView, getVerticalHelper(layoutManager))
            } else {
                out[1] = 0
            }
        }

        return out
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Rebuilt whenever a different layout manager is passed, since the helper measures through
        // the one it was created with.
        if (mVerticalHelper == null || mVerticalHelper?.layoutManager != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper!!
    }

    private fun distanceToTop(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }
}
