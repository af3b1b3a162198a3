/*
 * Declares a view callback, on top of GenericView, that is asked to open group members for a given
 * UserGroupView.
 */
package com.gartatro.android.app.features.collections.delegates

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericView

interface CollectionOpenGroupMembersView : GenericView {

    fun openGroupMemberActivity(groupView: UserGroupView)
}
