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

/**
 * Every item type the content builder produces has a delegate here: posts, hashtags, users,
 * places, groups, section headers and the no-result item. History headers and history entries are
 * covered as well. The array is spread into the vararg parameter.
 */
class SuggestionsAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<GenericItem>(
    adapterDelegates = *arrayOf(
        SuggestedPostAdapterDelegate(viewEventDelegate),
        SuggestedHashtagAdapterDelegate(),
        SuggestedUserAdapterDelegate(viewEventDelegate),
        SuggestedPlaceAdapterDelegate(viewEventDelegate),
        SuggestedGroupAdapterDelegate(viewEventDelegate),
        SuggestionSectionHeaderAdapterDelegate(),
        SuggestionHistoryHeaderAdapterDelegate(),
        HistorySuggestionAdapterDelegate(),
        NoSearchResultAdapterDelegate()
    )
)
