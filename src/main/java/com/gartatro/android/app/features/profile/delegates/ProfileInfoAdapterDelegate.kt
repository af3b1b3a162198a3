/*
 * Adapter delegate for ProfileInfoItem entries in the flex grid. It inflates the profile info
 * layout into a ProfileInfoViewHolder and passes on the ViewEventDelegate it was given.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ProfileInfoItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ProfileInfoAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<ProfileInfoItem>() {

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is ProfileInfoItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ProfileInfoViewHolder {
        // attachToParent is false because the RecyclerView attaches the view itself; parent only
        // supplies layout params.
        return ProfileInfoViewHolder(
            ProfileInfoItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate
        )
    }
}
