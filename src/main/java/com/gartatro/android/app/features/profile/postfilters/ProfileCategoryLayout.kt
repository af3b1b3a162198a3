/*
 * A horizontal sticky carousel of category filters that reads a minimum item width from XML, sizes
 * entries to share its width, and can move the selection to a given category.
 */
package com.gartatro.android.app.features.profile.postfilters

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.explore.filtercategories.StickyCarouselView

class ProfileCategoryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StickyCarouselView(context, attrs, defStyleAttr) {

    override val customAdapter = ProfileCategorySectionAdapter()

    init {
        val defaultWidth = context.resources.getDimensionPixelSize(R.dimen.item_minWidth)
        // The styled attribute at index 0 overrides the item_minWidth default; recycle runs in
        // finally so the TypedArray is released even if reading throws.
        val itemMinWidth = context.obtainStyledAttributes(
            attrs, R.styleable.ProfileCategoryLayout
        ).run {
            try {
                getDimensionPixelSize(0, defaultWidth)
            } finally {
                recycle()
            }
        }

        val profileCategoryCarouselLayoutManager = object : LinearLayoutManager(context) {

            // Items share the available width evenly, but never get narrower than itemMinWidth
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.apply {
                    // Example: a 900 px wide list with three items gives 300 px each; with a 360
                    // px minimum the width falls back to 360 and the row overflows its width.
                    width = (getWidth() / itemCount)
                        .takeIf { it >= itemMinWidth }
                        ?: itemMinWidth
                }
                return super.checkLayoutParams(lp)
            }
        }
        profileCategoryCarouselLayoutManager.orientation = RecyclerView.HORIZONTAL
        layoutManager = profileCategoryCarouselLayoutManager
    }

    fun updateCategorySelection(profilePostType: ProfileCategory) {
        // Marks as selected only the PostFilterItem whose category matches, then scrolls to the
        // first selected entry so it is visible.
        customAdapter.setSelected {
            it is PostFilterItem && it.profileCategory == profilePostType
        }

        customAdapter.items.orEmpty().firstOrNull { it.isSelected }
            ?.apply {
                scrollToPosition(customAdapter.items.orEmpty().indexOf(this))
            }
    }
}
