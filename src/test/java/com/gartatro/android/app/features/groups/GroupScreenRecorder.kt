package com.gartatro.android.app.features.groups

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import io.reactivex.Completable
import io.reactivex.Single

/** What the group create and edit screens hand on besides the server: the resets of my groups' cache and the broadcasts, recorded. */
class GroupScreenRecorder : UserDataInteractor, BroadcastPublisher {
    var groupsReset = 0
    val published = mutableListOf<Any?>()

    override fun requestUserGroups(searchQuery: String?, limit: Int) = Single.never<List<UserGroupView>>()
    override fun invalidateUserGroupsCache(searchQuery: String?, limit: Int) = Completable.complete()
    override fun reset() { groupsReset++ }
    override fun <T> publish(data: BroadcastAction<T>) { published += data.actionId to data.data }
}
