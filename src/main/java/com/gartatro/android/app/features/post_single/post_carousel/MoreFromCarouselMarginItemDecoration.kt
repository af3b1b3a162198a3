package com.gartatro.android.app.features.post_single.post_carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration

/**
 * Spaces the "more from" carousel: small gaps between items and a wider margin at both ends,
 * read from the list's resources.
 */
class MoreFromCarouselMarginItemDecoration : RecyclerView.ItemDecoration() {

    private var decoration: CarouselMarginItemDecoration? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margins = decoration ?: CarouselMarginItemDecoration(
            parent.resources.getDimensionPixelSize(R.dimen.tiny_section_margin),
            parent.resources.getDimensionPixelSize(R.dimen.small_section_margin)
        ).also { decoration = it }
        margins.getItemOffsets(outRect, view, parent, state)
    }
}
