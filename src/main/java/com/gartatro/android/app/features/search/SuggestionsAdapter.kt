package com.gartatro.android.app.features.search

import com.gartatro.android.adapter_delegates.NoSearchResultAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.search.delegates.HistorySuggestionAdapterDelegate
import com.gartatro.android.app.features.search.delegates.SuggestedGroupAdapterDelegate
import com.gartatro.android.app.features.search.delegates.SuggestedHashtagAdapterDelegate
import com.gartatro.android.app.features.search.delegates.SuggestedPlaceAdapterDelegate
import com.gartatro.android.app.features.search.delegates.SuggestedPostAdapterDelegate
import com.gartatro.android.app.features.search.delegates.SuggestedUserAdapterDelegate
import com.gartatro.android.app.features.search.delegates.SuggestionHistoryHeaderAdapterDelegate
import com.gartatro.android.app.features.search.delegates.SuggestionSectionHeaderAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Every item type the content builder produces has a delegate here: posts, hashtags, users,
 * places, groups, section headers and the no-result item. History headers and history entries are
 * covered as well. The array is spread into the vararg parameter; the no-result delegate is
 * typed for flex-grid lists and is cast to this adapter's item type.
 */
class SuggestionsAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<GenericItem>(
    adapterDelegates = *arrayOf<AdapterDelegate<List<GenericItem>>>(
        SuggestedPostAdapterDelegate(viewEventDelegate),
        SuggestedHashtagAdapterDelegate(),
        SuggestedUserAdapterDelegate(viewEventDelegate),
        SuggestedPlaceAdapterDelegate(viewEventDelegate),
        SuggestedGroupAdapterDelegate(viewEventDelegate),
        SuggestionSectionHeaderAdapterDelegate(),
        SuggestionHistoryHeaderAdapterDelegate(),
        HistorySuggestionAdapterDelegate(),
        @Suppress("UNCHECKED_CAST")
        (NoSearchResultAdapterDelegate() as AdapterDelegate<List<GenericItem>>)
    )
)
