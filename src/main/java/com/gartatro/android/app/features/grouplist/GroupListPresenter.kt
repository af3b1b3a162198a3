/*
 * A presenter contract binds to a GroupListView and handles channel bottom-sheet actions, group
 * and member clicks, refresh, paging and group creation.
 */
package com.gartatro.android.app.features.grouplist

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

interface GroupListPresenter : GenericPresenter<GroupListView>,
    ChannelBottomSheetActionPresenter {
    fun onGroupClicked(groupView: UserGroupView)
    fun onRefresh()
    fun onLoadMore()
    fun onGroupMembersClicked(groupView: UserGroupView)
    fun onCreateGroupClicked()
}
