/*
 * Renders the suggested-groups grid through three delegates: group cards (which get the event
 * delegate for clicks), loading placeholders and the see-all entry.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

internal class SuggestedGroupsAdapter(viewEventDelegate: ViewEventDelegate) :
  GenericDelegateAdapter<FlexGridItem>(
    SuggestedGroupAdapterDelegate(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    SuggestedGroupsSeeAllAdapterDelegate()
  )
