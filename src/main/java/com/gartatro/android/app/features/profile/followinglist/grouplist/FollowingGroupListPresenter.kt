/*
 * Callbacks a following-group list screen forwards to its presenter: appearing and disappearing,
 * refresh and paging, generic actions, group and member taps, and return from details.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter

interface FollowingGroupListPresenter : GenericPresenter<FollowingGroupListView> {
  fun onViewHasAppeared()
  fun onViewHasGone()

  fun onRefresh()
  fun onLoadMore()

  fun onAction(action: GenericAction<*>)

  fun onGroupItemClick(groupView: UserGroupView)
  fun onGroupMembersClick(groupView: UserGroupView)

  fun onResumeFromDetailsScreen()
}
