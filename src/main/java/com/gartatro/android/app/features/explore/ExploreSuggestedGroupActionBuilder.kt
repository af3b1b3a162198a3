/*
 * Wraps the group follow action into a one-item primary list for suggested group cards; secondary
 * actions are always empty.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder

/**
 * Explore Suggested Group Action builder
 */
class ExploreSuggestedGroupActionBuilder : GenericActionsBuilder<ExploreSuggestedGroupActionBuilderData> {

    override fun buildPrimaryActions(item: ExploreSuggestedGroupActionBuilderData): List<GenericAction<*>> =
        listOf(buildSuggestedGroupFollowAction(item.groupKey, item.relationType))

    override fun buildSecondaryActions(item: ExploreSuggestedGroupActionBuilderData): List<GenericAction<*>> =
        emptyList()
}
