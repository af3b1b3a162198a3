/*
 * Inputs for the suggested group action builder: the group key and the relation type that selects
 * follow or unfollow.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.UserGroupView

data class ExploreSuggestedGroupActionBuilderData(
    val groupKey: String,
    val relationType: UserGroupView.Relation.Type
)
