/*
 * Contract for running a chosen action, with an Rx Completable signalling when it ends.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.common.generic.GenericAction
import io.reactivex.Completable

interface BlockedUsersActionRepositoryDelegate {
    fun executeAction(action: GenericAction<*>): Completable
}
