/*
 * Renders the collection indicator by inserting the item's collection name into a string resource
 * through spannedBoldString.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.CollectionIndicatorItemViewBinding
import com.gartatro.android.common.extensions.spannedBoldString
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CollectionIndicatorViewHolder(
    private val binding: CollectionIndicatorItemViewBinding,
) : GenericItemViewHolder<CollectionIndicatorItem>(binding.root) {

    override fun bind(item: CollectionIndicatorItem, savedItemViewState: Bundle) {
        with(item) {
            // The template resolves through the root view's context, so it uses that context's
            // resources; savedItemViewState is not read.
            binding.indicatorText.text = spannedBoldString(binding.root.context, R.string.main_foreign_profile_collection_indicator_text, collectionName)
        }
    }
}
