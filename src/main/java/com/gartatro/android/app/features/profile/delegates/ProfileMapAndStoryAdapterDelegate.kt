package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ProfileMapAndStoryViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ProfileMapAndStoryAdapterDelegate constructor(
    private val viewDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ProfileMapAndStoryItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): ProfileMapAndStoryViewHolder {
        val binding = ProfileMapAndStoryViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileMapAndStoryViewHolder(binding, viewDelegate)
    }

    /**
     * Matched by type only; position and the rest of the list are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean = item is ProfileMapAndStoryItem
}
