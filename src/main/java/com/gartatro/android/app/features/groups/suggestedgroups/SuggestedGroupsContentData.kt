/*
 * Group rows plus an optional load-more callback; when it is null, no loading row is appended.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

data class SuggestedGroupsContentData(
    val suggestedGroups: List<SuggestedGroupHorizontalItemData>,
    val loadMore: (() -> Unit)?
)
