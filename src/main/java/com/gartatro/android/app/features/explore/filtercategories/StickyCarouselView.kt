/*
 * Base RecyclerView for carousels. Subclasses supply the adapter, which is attached together with
 * an image preloader after inflation. showContent then replaces the adapter's items.
 */
package com.gartatro.android.app.features.explore.filtercategories

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

abstract class StickyCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    abstract val customAdapter: GenericDelegateAdapter<FlexGridItem>

    /**
     * Runs after construction, once subclass properties such as customAdapter are set; it runs
     * only for views inflated from XML, so views built in code get no adapter here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = customAdapter
        attachImagePreloader()
    }

    fun showContent(categoriesContent: List<FlexGridItem>) {
        customAdapter.items = categoriesContent
    }

    /**
     * Scrolls one pixel forth and back to nudge the list into
     * refreshing its content.
     */
    protected fun updateView() {
        scrollBy(1, 0)
        scrollBy(-1, 0)
    }
}
