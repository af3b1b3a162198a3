package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.generic.GenericPresenter

/**
 * Combines the generic view presenter with action handling; searchMembers can be called without
 * arguments, which passes a null query.
 */
interface PotentialGroupMembersPresenter : GenericPresenter<PotentialGroupMembersView>, GenericActionPresenter {
    /**
     * The group members selected by the local user.
     */
    val selectedMembers: Set<PotentialUserGroupMember>

    /**
     * Searches the potential members matching [query].
     */
    fun searchMembers(query: String? = null)

    /**
     * Called when the back navigation button has been pressed.
     */
    fun onBackPressed()

    /**
     * Refreshes the search results.
     */
    fun refreshSearchResults()
}
