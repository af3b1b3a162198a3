/*
 * Shows one search history entry and reopens the matching search when it is tapped. bind fills the
 * type's string pattern with the tag, makes that tag bold and sets a click listener. On a tap,
 * onHistoryItemClicked checks the entry's type and starts an activity, passing the tag as the
 * query.
 */
package com.gartatro.android.app.features.search.delegates

import android.content.Context
import android.os.Bundle

import com.gartatro.android.app.databinding.SuggestedHistoryViewItemBinding
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.search.SuggestionsActivity
import com.gartatro.android.app.features.search.SuggestionsType.CHANNELS
import com.gartatro.android.app.features.search.SuggestionsType.GROUPS
import com.gartatro.android.app.features.search.SuggestionsType.HASHTAGS
import com.gartatro.android.app.features.search.SuggestionsType.LOCATIONS
import com.gartatro.android.app.features.search.SuggestionsType.POSTS
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.app.features.search.posts.SearchPostsActivity
import com.gartatro.android.common.extensions.boldSubstring
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.core.utils.stringFromWithAppContext

class HistorySuggestionItemViewHolder(
    private val binding: SuggestedHistoryViewItemBinding,
) : GenericItemViewHolder<HistorySuggestionItem>(binding.root) {

    override fun bind(item: HistorySuggestionItem, savedItemViewState: Bundle) {
        binding.apply {
            // The tag is both the format argument and the text to make bold, so only the tag's
            // text in the formatted pattern is shown in bold.
            suggestionText.text = stringFromWithAppContext(
                item.historySuggestion.type.stringPattern, item.historySuggestion.tag
            ).boldSubstring(item.historySuggestion.tag)

            root.setOnClickListener { onHistoryItemClicked(item.historySuggestion) }
        }
    }

    private fun onHistoryItemClicked(historySuggestion: SuggestionHistoryEntity) {
        // Channels, locations and groups reopen the suggestions screen limited to that one type.
        // Hashtags and posts open their own screens, and any other type does nothing when tapped.
        when (historySuggestion.type) {
            CHANNELS -> openMentionsScreen(binding.root.context, historySuggestion.tag)
            HASHTAGS -> HashtagPostsActivity.start(binding.root.context, historySuggestion.tag)
            POSTS -> SearchPostsActivity.start(
                binding.root.context,
                historySuggestion.tag
            )
            LOCATIONS -> openPlacesScreen(binding.root.context, historySuggestion.tag)
            GROUPS -> openGroupsScreen(binding.root.context, historySuggestion.tag)
            else -> Unit
        }
    }

    /**
     * All three helpers pass a list with one type, 100 and the tag as query text; they differ only
     * in the type.
     */
    private fun openMentionsScreen(context: Context, queryText: String) {
        SuggestionsActivity.start(
            context, arrayListOf(CHANNELS), 100, queryText
        )
    }

    private fun openGroupsScreen(context: Context, queryText: String) {
        SuggestionsActivity.start(
            context, arrayListOf(GROUPS), 100, queryText
        )
    }

    private fun openPlacesScreen(context: Context, queryText: String) {
        SuggestionsActivity.start(
            context, arrayListOf(LOCATIONS), 100, queryText
        )
    }
}
