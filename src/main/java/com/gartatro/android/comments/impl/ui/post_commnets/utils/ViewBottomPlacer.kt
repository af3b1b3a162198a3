/*
 * Moves a list of views vertically so each sits at the bottom, or the vertical middle, of the
 * space between an anchor view's top edge and the bottom of the window's visible frame. The class
 * is a bottom sheet callback, a lifecycle observer and a layout-change listener at once. A layout
 * change stores the new height and posts a reposition, while sheet slides reposition only after a
 * positive height is stored and only for a positive offset. On destroy it drops the anchor and
 * targets, after which repositioning does nothing.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.utils

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gartatro.android.common.extensions.saveNullable

class ViewBottomPlacer(
    private var topAnchor: View?,
    private var views: List<ViewTarget>?,
    private val onWindowFrameReady: (Rect) -> Unit
) : BottomSheetBehavior.BottomSheetCallback(), LifecycleObserver, View.OnLayoutChangeListener{

    /**
     * -1 means no layout height has been seen yet, so onSlide ignores slides until onLayoutChange
     * stores a positive height.
     */
    private var height: Float = -1f
    private var lastKnownWindowFrame: Rect? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        views = null
        topAnchor = null
    }

    // Distance from the anchor's top edge to the bottom of the visible window frame
    private fun getVisibleHeight(): Float{
        val topAnchor = topAnchor ?: return 0f
        var windowFrame = lastKnownWindowFrame
        // With no stored frame, this measures one, hands it to saveNullable and reports it through
        // onWindowFrameReady.
        if (windowFrame == null){
            windowFrame = Rect()
            topAnchor.getWindowVisibleDisplayFrame(windowFrame)
            windowFrame.saveNullable(this::lastKnownWindowFrame)
            onWindowFrameReady.invoke(windowFrame)
        }
        val coord = IntArray(2){0}
        topAnchor.getLocationOnScreen(coord)
        // Frame bottom minus the anchor's screen top: a frame with top 50 and height 1000 and an
        // anchor at y 300 give 1000 - 300 + 50 = 750.
        return (windowFrame.height() - coord[1] + windowFrame.top).toFloat()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (height > 0 && slideOffset > 0)
        updatePosition()
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val newHeight = (bottom - top).toFloat()
        if (newHeight == height) {
            return
        }
        height = newHeight
        // Deferred to a later main-thread message, so the reposition runs after this layout
        // callback returns.
        v?.post {
            updatePosition()
        }
    }


    private fun updatePosition(){
        // The visible height is recomputed for each target.
        views?.forEach { target ->
            alignView(target.view, target.gravity, getVisibleHeight())
        }
    }

    private fun alignView(view: View?, viewTargetGravity: ViewTargetGravity, visibleHeight: Float){
        view ?: return
        // Views not yet measured, with height 0, are left where they are.
        val height = view.measuredHeight.takeIf { it > 0 } ?: return
        var y = visibleHeight
        var h = height

        // With visible height 800 and view height 100, BOTTOM gives translationY 700 and
        // CENTER_VERTICALLY gives 400 - 50 = 350; an odd view height is halved with integer
        // division.
        when(viewTargetGravity){
            ViewTargetGravity.CENTER_VERTICALLY -> {
                y /= 2f
                h /= 2
            }
            ViewTargetGravity.BOTTOM -> {}
        }

        view.translationY = y - h
    }
}
