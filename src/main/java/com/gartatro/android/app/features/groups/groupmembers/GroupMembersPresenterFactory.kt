/*
 * Creates a GroupMembersPresenter bound to one group's GroupMembersData.
 */
package com.gartatro.android.app.features.groups.groupmembers

interface GroupMembersPresenterFactory {
    fun create(group: GroupMembersData): GroupMembersPresenter
}
