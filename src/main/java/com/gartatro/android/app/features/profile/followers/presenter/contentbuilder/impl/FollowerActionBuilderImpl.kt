/*
 * Supplies the actions attached to each follower row; it keeps no state and needs no injected
 * dependencies.
 */
package com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl

import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.app.features.actionbuilders.followUserToggleActionWithUserData
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowerActionBuilder
import com.gartatro.android.common.generic.GenericAction
import javax.inject.Inject

class FollowerActionBuilderImpl @Inject constructor(
) : FollowerActionBuilder {

    override fun buildPrimaryActions(item: ForeignUser): List<GenericAction<*>> {
        // Delegates entirely to the shared follow-toggle helper, passing the user unchanged.
        return followUserToggleActionWithUserData(item)
    }

    override fun buildSecondaryActions(item: ForeignUser): List<GenericAction<*>> {
        // Followers have no secondary actions, so this always yields an empty list.
        return emptyList()
    }

}
