package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.common.generic.GenericAction

import io.reactivex.Completable

/**
 * Used to delegate action work to another repository.
 */
interface GroupMembersActionRepositoryDelegate{
    /**
     * Runs the action against the group identified by groupKey.
     */
    fun executeAction(groupKey: String, action: GenericAction<*>): Completable
}
