/*
 * Binds a search section header: it sets the section title and wires the options button to the
 * item's action.
 */
package com.gartatro.android.app.features.search.delegates

import android.os.Bundle

import com.gartatro.android.app.databinding.SearchHeaderItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SectionHeaderViewHolder(
        private val binding: SearchHeaderItemViewBinding,
) : GenericItemViewHolder<SuggestionSectionHeader>(binding.root) {
    override fun bind(item: SuggestionSectionHeader, savedItemViewState: Bundle) {
        binding.apply {
            sectionTitle.text = item.sectionTitle
            // The action runs on every tap, and a later bind with another item replaces this
            // listener.
            sectionOptionsBtn.setOnClickListener { item.action.invoke() }
        }
    }
}
