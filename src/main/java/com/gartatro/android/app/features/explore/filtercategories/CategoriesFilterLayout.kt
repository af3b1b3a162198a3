/*
 * Category filter carousel whose adapter forwards each item event to a delegate on the view, which
 * the owner can assign or replace at any time.
 */
package com.gartatro.android.app.features.explore.filtercategories

import android.content.Context
import android.util.AttributeSet

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate

class CategoriesFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StickyCarouselView(context, attrs, defStyleAttr) {

    var viewEventDelegate: ViewEventDelegate? = null

    /**
     * Reads viewEventDelegate anew on each event, so events arriving while it is null are dropped.
     */
    override val customAdapter = CategoriesSectionAdapter(object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            viewEventDelegate?.onViewEvent(eventContext)
        }
    })
}
