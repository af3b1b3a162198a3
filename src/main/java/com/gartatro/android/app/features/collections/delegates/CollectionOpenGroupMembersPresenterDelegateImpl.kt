package com.gartatro.android.app.features.collections.delegates

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.groups.UserGroupRepository
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import io.reactivex.Single
import javax.inject.Inject

internal class CollectionOpenGroupMembersPresenterDelegateImpl
@Inject constructor(
        private val userGroupRepository: UserGroupRepository
) : GenericPresenterImpl<CollectionOpenGroupMembersView>(), CollectionOpenGroupMembersPresenterDelegate {


    override fun onOpenGroupMembers(channelKey: ChannelKey, progressCallback: ((ChannelKey, Boolean) -> Unit)?) {

        // Only GROUP keys load members. Any other type reports progress false at once and loads
        // nothing, so let is skipped.
        when (channelKey.type) {
            ChannelKey.Type.GROUP -> userGroupRepository.request(channelKey.value)
            else -> null.also { progressCallback?.invoke(channelKey, false) }
        }?.let {
            loadGroupView(it, channelKey, progressCallback)
        }

    }

    // Progress is set true on subscribe and false on dispose. The member screen opens only on
    // success.
    private fun loadGroupView(repository: Single<out UserGroupView>, channelKey: ChannelKey, progressCallback: ((ChannelKey, Boolean) -> Unit)? = null) {

        repository
                .execute(
                        subscriptionContainer = disposables,
                        onSubscribe = { progressCallback?.invoke(channelKey, true) },
                        onSuccess = { view?.openGroupMemberActivity(it) },
                        onDispose = { progressCallback?.invoke(channelKey, false) }
                )

    }


}
