/*
 * Builds the single primary follow-state action for a suggested channel card, or none when the
 * following info is null; secondary actions are always empty.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder

class ExploreSuggestedChannelActionBuilder : GenericActionsBuilder<ExploreSuggestedChannelActionBuilderData> {

    override fun buildPrimaryActions(item: ExploreSuggestedChannelActionBuilderData): List<GenericAction<*>> =
        item.followingInfo?.let {
            listOf(buildSuggestedChannelFollowAction(it, item.isPrivate))
        } ?: emptyList()

    override fun buildSecondaryActions(item: ExploreSuggestedChannelActionBuilderData): List<GenericAction<*>> =
        emptyList()
}
