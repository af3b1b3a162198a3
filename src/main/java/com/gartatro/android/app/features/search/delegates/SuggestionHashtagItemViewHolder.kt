/*
 * Binds a hashtag suggestion row by showing the tag text. On tap, it opens that hashtag's posts
 * and records the tag as a hashtag suggestion through the item's own callback.
 */
package com.gartatro.android.app.features.search.delegates

import android.os.Bundle
import com.gartatro.android.app.databinding.SuggestedHashtagViewItemBinding
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.search.SuggestionsType
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.core.utils.removeHashtagIfNeeded

class SuggestionHashtagItemViewHolder(private val binding: SuggestedHashtagViewItemBinding) :
    GenericItemViewHolder<SuggestionHashtagItem>(binding.root) {

    override fun bind(item: SuggestionHashtagItem, savedItemViewState: Bundle) {
        // Only the shown text goes through removeHashtagIfNeeded.
        binding.suggestionText.text = item.hashtag.removeHashtagIfNeeded()

        binding.root.setOnClickListener {
            // The activity and the saved entity both get the raw item.hashtag, not the trimmed
            // display text.
            HashtagPostsActivity.start(binding.root.context, item.hashtag)
            // The save runs after the start call and is tagged HASHTAGS.
            item.saveSuggestion(SuggestionHistoryEntity(item.hashtag, SuggestionsType.HASHTAGS))
        }
    }
}
