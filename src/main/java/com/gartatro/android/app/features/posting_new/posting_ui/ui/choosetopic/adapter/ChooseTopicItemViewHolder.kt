/*
 * Draws one topic row and reports taps on it. A full bind sets the title, check mark and click
 * handler. A selection-only update changes just the check mark. A tap sends the row's category key
 * to the shared event delegate as a ChooseTopicData event.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChooseTopicItemViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.SelectedPayload
import java.util.Locale

class ChooseTopicItemViewHolder(
    private val binding: ChooseTopicItemViewBinding,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<ChooseTopicItem>(binding.root) {

    override fun bind(item: ChooseTopicItem, savedItemViewState: Bundle) {
        // Only the first character is changed, for example "sports" becomes "Sports".
        binding.title.text = item.title.capitalize(Locale.getDefault())
        binding.checkMark.setVisible(item.isSelected)

        // The listener is set again on each bind, so it always sends the key of the item bound
        // last.
        binding.root.setOnClickListener {
            viewDelegate.onViewEvent(ChooseTopicData(item.categoryKey))
        }
    }

    override fun bindSelectedPayload(
        item: ChooseTopicItem,
        savedItemViewState: Bundle,
        selectedPayload: SelectedPayload
    ) {
        // Leaves the title and listener as the last full bind set them.
        binding.checkMark.setVisible(item.isSelected)
    }

    /**
     * Carries the tapped category key to the event delegate.
     */
    data class ChooseTopicData(val categoryKey: String) : ViewEventContext
}
