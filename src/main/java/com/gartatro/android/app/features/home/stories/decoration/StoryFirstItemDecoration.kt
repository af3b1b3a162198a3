package com.gartatro.android.app.features.home.stories.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.extensions.getLocationOnScreen as getPointOnScreen

/**
 * [RecyclerView.ItemDecoration] that draws drawables at the top start and top end corners of the
 * visible items accepted by [indexResolver]. Drawing happens in
 * [RecyclerView.ItemDecoration.onDrawOver], so the drawables are painted over the items.
 */
class StoryFirstItemDecoration(
    private val boundSize: Size,
    private val decorDrawableStartTop: Drawable?,
    private val decorDrawableEndTop: Drawable?,
    private val indexResolver: (index: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Other layout managers get no decoration.
        val storyGridLayoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // With no visible items both positions are NO_POSITION (-1), so indexResolver can receive
        // -1.
        val firstItem = storyGridLayoutManager.findFirstVisibleItemPosition()
        val lastItem = storyGridLayoutManager.findLastVisibleItemPosition()
        // Imported under another name: the framework View's own hidden getLocationOnScreen()
        // returns an array and would win over the Point extension.
        val recyclerViewPos = parent.getPointOnScreen()


        (firstItem..lastItem).filter {
            indexResolver(it)
        }.mapNotNull { visibleIndex ->
            storyGridLayoutManager.findViewByPosition(visibleIndex)
        }.filter { view ->
            val visibleRect = Rect()
            view.getLocalVisibleRect(visibleRect)
            // The local visible top grows as the item is clipped from above, so drawing stops once
            // more than the drawable height is hidden.
            visibleRect.top < boundSize.height
        }.map { view ->
            val myRect = Rect()
            view.getGlobalVisibleRect(myRect)
            // Subtracting the RecyclerView's screen position moves the rect into the canvas's
            // coordinates.
            myRect.offset(-recyclerViewPos.x, -recyclerViewPos.y)
            myRect
        }.forEach { itemViewRect ->
            drawBoundsForPosition(itemViewRect, c)
        }


    }

    /**
     * The drawables take the top-left and top-right corners of the visible part, each boundSize in
     * size; a null drawable is skipped.
     */
    private fun drawBoundsForPosition(itemViewRect: Rect, c: Canvas) {
        decorDrawableStartTop?.apply {
            setBounds(itemViewRect.left,
                itemViewRect.top,
                itemViewRect.left + boundSize.width,
                itemViewRect.top + boundSize.height)
            draw(c)
        }

        decorDrawableEndTop?.apply {
            setBounds(itemViewRect.right - boundSize.width,
                itemViewRect.top,
                itemViewRect.right,
                itemViewRect.top + boundSize.height)
            draw(c)
        }
    }

}
