/*
 * Turns a ProfileCategoryItem into a view holder that inflates the category section layout and
 * gives it the shared ViewEventDelegate, through which that holder reports category selections.
 */
package com.gartatro.android.app.features.profile.postfilters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ProfileSectionCategoryBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ProfileCategoryAdapterDelegate constructor(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<ProfileCategoryItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): ProfilePostsFilterViewHolder {
        // The row is inflated against the parent for layout params but not attached, because the
        // RecyclerView adds it itself.
        val binding =
            ProfileSectionCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfilePostsFilterViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) =
        item is ProfileCategoryItem
}
