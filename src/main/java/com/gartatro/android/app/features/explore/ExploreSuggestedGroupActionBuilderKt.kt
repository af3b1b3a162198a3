/*
 * Maps a group relation type to its action for the given key: FOLLOWER yields unfollow, and every
 * other relation type yields follow.
 */
@file:JvmName("ExploreSuggestedGroupActionBuilderKt")

package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.actionbuilders.followGroupAction
import com.gartatro.android.app.features.actionbuilders.unfollowGroupAction
import com.gartatro.android.common.generic.GenericAction

internal fun buildSuggestedGroupFollowAction(
    groupKey: String,
    relationType: UserGroupView.Relation.Type
): GenericAction<*> =
    when (relationType) {
        UserGroupView.Relation.Type.FOLLOWER -> {
            unfollowGroupAction(groupKey)
        }

        else -> {
            followGroupAction(groupKey)
        }
    }
