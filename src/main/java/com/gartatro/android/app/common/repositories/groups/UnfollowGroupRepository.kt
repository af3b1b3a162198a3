/*
 * Declares unfollowing a group by its key, as a Completable.
 */
package com.gartatro.android.app.common.repositories.groups

import io.reactivex.Completable

interface UnfollowGroupRepository {

    fun unfollowGroup(groupKey: String): Completable

}
