/*
 * Presenter contract for the suggested-groups screen. It extends GenericPresenter for
 * SuggestedGroupsView and GenericActionPresenter, and adds callbacks for refresh, search, and taps
 * on a group or its member preview; these take the same group type carried by ClickContext and
 * MembersClickContext.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.generic.GenericPresenter

internal interface SuggestedGroupsPresenter :
    GenericPresenter<SuggestedGroupsView>,
    GenericActionPresenter {

    fun onRefreshed()
    fun onSearchClicked()
    fun onGroupClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia)
    fun onGroupMembersClicked(suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia)
}
