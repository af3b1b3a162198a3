/*
 * Creates LocalStoryViewHolder instances for LocalStory grid items. It inflates the story section
 * binding and hands each holder the shared ViewEventDelegate that receives its click events.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MapContentSectionStoryBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class LocalStoryAdapterDelegate(
    private val viewDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<LocalStory> () {

    override fun onCreateViewHolder(parent: ViewGroup) : LocalStoryViewHolder {
        // attachToParent is false because the list attaches the row itself, while passing parent
        // still applies its layout params.
        val binding = MapContentSectionStoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LocalStoryViewHolder(
            binding,
            viewDelegate
        )
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is LocalStory
    }
}
