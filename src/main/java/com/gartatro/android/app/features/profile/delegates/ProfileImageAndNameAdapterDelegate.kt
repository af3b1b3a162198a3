/*
 * Adapter delegate for ProfileImageAndNameItem entries in the flex grid. It creates a
 * ProfileImageAndNameViewHolder from the same image-and-name layout as the own-profile row, but
 * with no event delegate, so these rows set no click handler.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.ProfileImageAndNameItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ProfileImageAndNameAdapterDelegate : FlexGridItemAdapterDelegate<ProfileImageAndNameItem>() {

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is ProfileImageAndNameItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ProfileImageAndNameViewHolder {
        // Inflated without attaching; the RecyclerView adds the view.
        return ProfileImageAndNameViewHolder(
            ProfileImageAndNameItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
