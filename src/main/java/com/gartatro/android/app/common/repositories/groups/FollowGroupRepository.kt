/*
 * Declares following a group by its key, as a Completable.
 */
package com.gartatro.android.app.common.repositories.groups

import io.reactivex.Completable

interface FollowGroupRepository {

    fun followGroup(groupKey: String): Completable

}
