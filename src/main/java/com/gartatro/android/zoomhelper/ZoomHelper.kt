package com.gartatro.android.zoomhelper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import java.util.Collections
import java.util.WeakHashMap
import kotlin.math.hypot

/**
 * Pinch-to-zoom for views marked with [addZoomableView]. A two-finger gesture that starts on such
 * a view shows a copy of it (a [PlaceHolderView]) in a full-screen dialog of the layout theme, over
 * a shadow that darkens as the copy grows; the copy follows the fingers. Lifting a finger animates
 * the copy back to the view's place in [dismissDuration] ms and closes the dialog. The view itself
 * stays where it is and is hidden while its copy is shown.
 */
class ZoomHelper {

    @StyleRes
    private var layoutTheme: Int = 0

    @ColorInt
    private var shadowColor: Int = Color.BLACK
    private var maxShadowAlpha: Float = 0.6f
    private var dismissDuration: Long = 300L

    private var zoom: Zoom? = null

    /**
     * One running zoom: the original view, its copy in the dialog and the gesture's starting
     * points.
     */
    private class Zoom(
        val view: View,
        val dialog: Dialog,
        val root: FrameLayout,
        val copy: PlaceHolderView,
        val viewX: Float,
        val viewY: Float,
        val viewRadius: Float,
        val startDistance: Float,
        val startFocusX: Float,
        val startFocusY: Float
    ) {
        var radius: Float = viewRadius
        var dismissing: Boolean = false
    }

    fun setLayoutTheme(@StyleRes themeId: Int) {
        layoutTheme = themeId
    }

    fun setShadowColor(@ColorInt color: Int) {
        shadowColor = color
    }

    fun setMaxShadowAlpha(alpha: Float) {
        maxShadowAlpha = alpha
    }

    fun setDismissDuration(duration: Long) {
        dismissDuration = duration
    }

    fun dispatchTouchEvent(ev: MotionEvent, activity: Activity): Boolean =
        dispatchTouchEvent(ev, activity.window.decorView)

    fun dispatchTouchEvent(ev: MotionEvent, fragment: Fragment): Boolean =
        fragment.view?.let { dispatchTouchEvent(ev, it) } ?: false

    /**
     * Returns true while a zoom consumes the gesture, so the caller skips its own handling.
     */
    fun dispatchTouchEvent(ev: MotionEvent, parent: View): Boolean {
        val current = zoom
        if (current != null) {
            if (current.dismissing) return true
            when (ev.actionMasked) {
                MotionEvent.ACTION_MOVE -> if (ev.pointerCount >= 2) moveCopy(current, ev)
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dismiss(current)
            }
            return true
        }
        if (ev.actionMasked != MotionEvent.ACTION_POINTER_DOWN || ev.pointerCount != 2) return false
        val view = findZoomableView(parent, ev.rawXOf(0), ev.rawYOf(0)) ?: return false
        if (findZoomableView(view, ev.rawXOf(1), ev.rawYOf(1)) == null) return false
        startZoom(view, ev)
        return true
    }

    private fun startZoom(view: View, ev: MotionEvent) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val root = FrameLayout(view.context)
        val dialog = Dialog(view.context, layoutTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val copy = PlaceHolderView(view).apply {
            layoutParams = FrameLayout.LayoutParams(view.width, view.height)
            pivotX = 0f
            pivotY = 0f
            clipToOutline = true
        }
        root.addView(copy)

        val current = Zoom(
            view = view,
            dialog = dialog,
            root = root,
            copy = copy,
            viewX = location[0].toFloat(),
            viewY = location[1].toFloat(),
            viewRadius = view.outlineRadius(),
            startDistance = distance(ev),
            startFocusX = (ev.rawXOf(0) + ev.rawXOf(1)) / 2,
            startFocusY = (ev.rawYOf(0) + ev.rawYOf(1)) / 2
        )
        copy.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(outlineView: View, outline: Outline) {
                // The copy is scaled, so the radius is divided to keep the corners as seen.
                val scale = outlineView.scaleX.takeIf { it > 0f } ?: 1f
                outline.setRoundRect(0, 0, outlineView.width, outlineView.height, current.radius / scale)
            }
        }
        zoom = current
        placeCopy(current, current.viewX, current.viewY, view.width.toFloat(), view.height.toFloat(), current.viewRadius)
        view.alpha = 0f
        dialog.show()
    }

    private fun moveCopy(current: Zoom, ev: MotionEvent) {
        val scale = (distance(ev) / current.startDistance).coerceAtLeast(1f)
        val focusX = (ev.rawXOf(0) + ev.rawXOf(1)) / 2
        val focusY = (ev.rawYOf(0) + ev.rawYOf(1)) / 2
        // The point under the fingers' centre stays under it: the view grows around that point and
        // moves with it.
        val x = focusX - (current.startFocusX - current.viewX) * scale
        val y = focusY - (current.startFocusY - current.viewY) * scale
        placeCopy(current, x, y, current.view.width * scale, current.view.height * scale, 0f)
    }

    private fun dismiss(current: Zoom) {
        current.dismissing = true
        val copy = current.copy
        val rootLocation = current.root.screenLocation()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = dismissDuration
            addUpdateListener(
                ZoomHelperAnimatorUpdateListener(
                    this@ZoomHelper,
                    copy.x + rootLocation[0],
                    copy.y + rootLocation[1],
                    (copy.width * copy.scaleX).toInt(),
                    (copy.height * copy.scaleY).toInt(),
                    current.viewX,
                    current.viewY,
                    current.view.width,
                    current.view.height,
                    current.radius,
                    current.viewRadius
                )
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    current.view.alpha = 1f
                    current.dialog.dismiss()
                    if (zoom === current) zoom = null
                }
            })
            start()
        }
    }

    /**
     * Places the copy at screen position [x], [y] with the given size, and the shadow in
     * proportion to how far the copy has grown: none at the view's own size, the most at twice
     * its size.
     */
    private fun placeCopy(current: Zoom, x: Float, y: Float, width: Float, height: Float, radius: Float) {
        val copy = current.copy
        val rootLocation = current.root.screenLocation()
        val viewWidth = current.view.width.takeIf { it > 0 } ?: 1
        val viewHeight = current.view.height.takeIf { it > 0 } ?: 1
        copy.x = x - rootLocation[0]
        copy.y = y - rootLocation[1]
        copy.scaleX = width / viewWidth
        copy.scaleY = height / viewHeight
        current.radius = radius
        copy.invalidateOutline()
        copy.invalidate()

        val growth = ((width / viewWidth) - 1f).coerceIn(0f, 1f)
        val alpha = (growth * maxShadowAlpha * 255).toInt().coerceIn(0, 255)
        current.root.setBackgroundColor((shadowColor and 0x00FFFFFF) or (alpha shl 24))
    }

    private fun findZoomableView(view: View, rawX: Float, rawY: Float): View? {
        if (!view.isShown || !view.containsScreenPoint(rawX, rawY)) return null
        if (view in zoomableViews) return view
        if (view is ViewGroup) {
            // Children drawn last are on top, so they are searched first.
            for (i in view.childCount - 1 downTo 0) {
                findZoomableView(view.getChildAt(i), rawX, rawY)?.let { return it }
            }
        }
        return null
    }

    companion object {

        private val zoomableViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

        @JvmStatic
        fun getInstance(): ZoomHelper = InstanceState.zoomHelper

        /**
         * Marks the view as zoomable; the mark goes away with the view.
         */
        @JvmStatic
        fun addZoomableView(view: View) {
            zoomableViews.add(view)
        }

        /**
         * One frame of the dismiss animation: the copy moves and resizes from the start rectangle
         * to the end one and its corner radius changes with it, by the animator's fraction.
         */
        @JvmStatic
        fun updateZoomAnimation(
            helper: ZoomHelper,
            startX: Float,
            startY: Float,
            startWidth: Int,
            startHeight: Int,
            endX: Float,
            endY: Float,
            endWidth: Int,
            endHeight: Int,
            startRadius: Float,
            endRadius: Float,
            animator: ValueAnimator
        ) {
            val current = helper.zoom ?: return
            val fraction = animator.animatedValue as Float
            helper.placeCopy(
                current,
                startX + (endX - startX) * fraction,
                startY + (endY - startY) * fraction,
                startWidth + (endWidth - startWidth) * fraction,
                startHeight + (endHeight - startHeight) * fraction,
                startRadius + (endRadius - startRadius) * fraction
            )
        }

        /**
         * Screen position of a pointer: its position in the event plus the event's own offset
         * from the screen.
         */
        private fun MotionEvent.rawXOf(pointerIndex: Int): Float = getX(pointerIndex) + rawX - x

        private fun MotionEvent.rawYOf(pointerIndex: Int): Float = getY(pointerIndex) + rawY - y

        private fun distance(ev: MotionEvent): Float =
            hypot(ev.rawXOf(0) - ev.rawXOf(1), ev.rawYOf(0) - ev.rawYOf(1)).coerceAtLeast(1f)

        private fun View.screenLocation(): IntArray = IntArray(2).also { getLocationOnScreen(it) }

        private fun View.containsScreenPoint(rawX: Float, rawY: Float): Boolean {
            val location = screenLocation()
            return rawX >= location[0] && rawX < location[0] + width &&
                rawY >= location[1] && rawY < location[1] + height
        }

        /**
         * The corner radius the view clips itself to, or 0 when it has none.
         */
        private fun View.outlineRadius(): Float {
            if (!clipToOutline || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return 0f
            val outline = Outline()
            outlineProvider?.getOutline(this, outline) ?: return 0f
            return outline.radius.coerceAtLeast(0f)
        }
    }
}
