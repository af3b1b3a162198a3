/*
 * Draws progress as a row of white segment views in a ConstraintLayout, each chained after the
 * previous one with a gap. setProgress sizes the newest segment to the share of this view's width
 * between that segment's start progress and the given progress. addNewSegment starts a new segment
 * at the current progress, and removeLatsProgress drops the newest segment and rolls progress back
 * to where it began. viewMap, lastAddedViewProgress and currentProgress must stay in step; width
 * is read at call time, so calls made before layout give zero-width segments.
 */
package com.gartatro.android.widgets.interruptedprogressview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.gartatro.android.widgets.R
import com.gartatro.android.widgets.rounded_view.AspectRatio
import com.gartatro.android.widgets.rounded_view.Corner
import com.gartatro.android.widgets.rounded_view.RoundedCornersAnimation
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate
import java.util.SortedMap
import timber.log.Timber

class InterruptedProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : ConstraintLayout(context, attrs, defStyle), RoundedView by roundedViewDelegate{

    /**
     * Gap in pixels used as the start margin of every segment after the first; it is also
     * subtracted from the resized segment's width once more than one segment exists.
     */
    private var viewStartMargin = resources.getDimensionPixelSize(R.dimen.default_interrupted_progress_view_gap_size)

    /**
     * Start progress of the newest segment, used as its key in viewMap.
     */
    private var lastAddedViewProgress = 0F
    /**
     * Last value given to setProgress; the next new segment starts here.
     */
    private var currentProgress = 0F
    // Segment views keyed by the progress at which each segment starts
    private val viewMap: SortedMap<Float, View> = sortedMapOf()

    init {
        roundedViewDelegate.init(this, context, attrs, defStyle)
    }
    fun setProgress(progress: Float) {
        Timber.d(" Progress: $progress")

        // With no segment under the current key, the first segment is created lazily.
        val currentView = viewMap[lastAddedViewProgress] ?: addNewView()

        val marginMultiplier = if (viewMap.size > 1) viewStartMargin else 0
        // Example: width 1000, progress 0.5, segment start 0.3, gap 8, two segments gives 1000*0.2
        // = 200, minus 8, so 192 px.
        val newWidth = (width*(progress - lastAddedViewProgress)).toInt() - marginMultiplier

        with(currentView.layoutParams) {
            // Clamped to 0 when progress is below the segment start or the gap exceeds the span.
            this.width = if (newWidth >= 0) newWidth else 0
            // Reassigning layoutParams makes the view request a new layout with the new width.
            currentView.layoutParams = this
        }

        this.currentProgress = progress
    }

    fun addNewSegment() {
        addNewView()
    }

    fun removeLatsProgress() {
        removeLastView()
    }

    private fun removeLastView() {
        Timber.d("RemoveLastView: ")
        Timber.d("viewMap: $viewMap")

        // Does nothing when there is no segment under the current key.
        val firstView: View = viewMap[lastAddedViewProgress] ?: return
        removeView(firstView)
        viewMap.remove(lastAddedViewProgress)
        // The next segment begins where the removed one began.
        currentProgress = lastAddedViewProgress
        Timber.d("currentProgress: $currentProgress")
        // The highest remaining key becomes the newest segment's start, or 0 when the map is
        // empty.
        lastAddedViewProgress = if (viewMap.size == 0) 0F else viewMap.lastKey()
        Timber.d("lastAddedViewProgress: $lastAddedViewProgress")
    }

    private fun addNewView(): View {
        // The new segment anchors to the current newest segment, or to this layout when none
        // exists.
        val firstView: View = viewMap[lastAddedViewProgress] ?: this
        lastAddedViewProgress = currentProgress

        val constraintSet1 = ConstraintSet()
        val view = View(context)
        view.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
        view.id = generateViewId()
        // Added at 0x0; the top/bottom constraints stretch it to full height, and setProgress sets
        // its width later.
        addView(view, 0, 0)
        // Cloned after addView so the set includes the new view before it is constrained.
        constraintSet1.clone(this)
        with(view) {
            if (firstView.id == this@InterruptedProgressView.id) {
                constraintSet1.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            } else {
                constraintSet1.connect(id, ConstraintSet.START, firstView.id, ConstraintSet.END, viewStartMargin)
            }
            constraintSet1.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraintSet1.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constraintSet1.applyTo(this@InterruptedProgressView)

            viewMap.put(lastAddedViewProgress, view)
        }

        return view
    }

}
