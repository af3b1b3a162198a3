/*
 * Binds a SectionHeader to its header view by resolving the title from a resource id with format
 * arguments, applying the line limit, and showing a wired options button only when the item
 * carries one.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import com.gartatro.android.app.common_ui.databinding.MapContentSectionHeaderItemViewBinding
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.stringFrom

class SectionHeaderViewHolder(
    private val binding: MapContentSectionHeaderItemViewBinding
) : GenericItemViewHolder<SectionHeader>(binding.root) {

    override fun bind(item: SectionHeader, savedItemViewState: Bundle) {
        // The format-argument list is spread as varargs, so an empty list gives the plain resource
        // string.
        binding.sectionTitle.text =
            binding.root.context.stringFrom(item.sectionTitleResId, *item.sectionTitleFormatArgs.toTypedArray())

        binding.sectionTitle.maxLines = item.titleMaxLines
        
        if (item.optionsBtn != null) {
            val optionsBtn = item.optionsBtn!!
            
            binding.sectionOptionsBtn.text = binding.root.context.getString(optionsBtn.sectionOptionsButtonTitle)

            binding.sectionOptionsBtn.setOnClickListener {
                optionsBtn.onSectionOptionsBtnClicked.invoke()
            }

            binding.sectionOptionsBtn.visible()
        } else {
            // A recycled holder may still show a previous item's button, so the no-button case
            // must hide it explicitly.
            binding.sectionOptionsBtn.invisible()
        }
    }
}
