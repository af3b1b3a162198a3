/*
 * Adapter delegate that claims OwnImageAndNameItem entries in the flex grid and creates their view
 * holders from the profile image-and-name layout. It hands each holder the same ViewEventDelegate,
 * so avatar clicks reach the screen's event handler.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ProfileImageAndNameItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class OwnImageAndNameAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<OwnImageAndNameItem>() {

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is OwnImageAndNameItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): OwnImageAndNameViewHolder {
        // attachToParent is false because the RecyclerView adds the view itself; parent only
        // supplies layout params.
        return OwnImageAndNameViewHolder(
            ProfileImageAndNameItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate
        )
    }
}
