/*
 * Claims PostFilterItem entries and builds their view holders from the category item layout; the
 * section adapter registers only this delegate, so every carousel entry passes through it.
 */
package com.gartatro.android.app.features.profile.postfilters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ProfileCategoryItemAdapterDelegate : FlexGridItemAdapterDelegate<PostFilterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): ProfileCategoryItemViewHolder =
        ProfileCategoryItemViewHolder(inflate(R.layout.profile_category_item_view, parent))

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) =
        item is PostFilterItem
}
