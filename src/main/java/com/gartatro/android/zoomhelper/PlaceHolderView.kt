package com.gartatro.android.zoomhelper

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * View which draws nothing by default; when created with a view and enabled,
 * it draws that view instead.
 */
internal class PlaceHolderView : View {

    private var view: View? = null

    constructor(context: Context) : super(context)

    constructor(view: View) : this(view.context) {
        this.view = view
    }

    override fun onDraw(canvas: Canvas) {
        // With no view set, or when disabled, this falls back to plain View drawing, which draws
        // nothing.
        if (view == null || !isEnabled) {
            super.onDraw(canvas)
        } else {
            // Draws the given view's content onto this view's canvas.
            view!!.draw(canvas)
        }
    }
}
