/*
 * Drives a screen for finding users and picking them for a group. Search results from the
 * repository are filtered to potential members, stored in models by channel key, turned into grid
 * items by the content builder and shown on the view. With a group key, invite and cancel actions
 * call the repositories and flip the row's invitation state. Without a group key, nothing is sent
 * and picks are only kept in selectedMembers. Going back returns selectedMembers joined with the
 * members passed in.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.features.groups.groupmembers.domain.CancelInvitesQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMembersSearchQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.InviteUsersQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepository
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepository
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepository
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import java.util.HashSet
import timber.log.Timber

class PotentialGroupMembersPresenterImpl @AssistedInject constructor(
    @param:Assisted("groupKey") private val groupKey: String?,
    @param:Assisted("groupName") private val groupName: String?,
    @param:Assisted private val potentialGroupMembers: MutableSet<PotentialUserGroupMember>,
    @param:Assisted private val groupMemberKeys: Set<String>,
    private val getUsersToInviteRepository: GetUsersToInviteRepository,
    private val inviteUsersRepository: InviteUsersRepository,
    private val cancelInvitesRepository: CancelInvitesRepository,
    private val contentBuilder: PotentialGroupMemberContentBuilder,
    private val contentManager: PotentialGroupMembersContentManager
) :
    GenericPresenterImpl<PotentialGroupMembersView>(), PotentialGroupMembersPresenter,
    PotentialGroupMembersContentManager by contentManager {

    private companion object {
        private const val GROUP_KEY_ASSISTED_PARAM = "groupKey"
        private const val GROUP_NAME_ASSISTED_PARAM = "groupName"
    }

    /**
     * Holds the group key plus the latest text, and is the key for the repository's request, cache
     * invalidation and next-page check, so all three see the same copy.
     */
    private var searchQuery = GroupMembersSearchQuery(groupKey)
    override val selectedMembers = HashSet<PotentialUserGroupMember>()

    override fun attach(view: PotentialGroupMembersView) {
        super.attach(view)
        setupGroupName()
    }

    private fun setupGroupName() {
        view?.setGroupName(groupName)
    }

    override fun searchMembers(query: String?) {
        // Only a null query shows progress, while both callbacks of search hide it.
        if (query == null) {
            view?.showProgress()
        }
        searchQuery = searchQuery.copy(query = query)
        search(false)
    }

    override fun refreshSearchResults() {
        // Cached results for this exact query are dropped before searching again.
        getUsersToInviteRepository.invalidateCache(searchQuery)
        search(false)
    }

    /**
     * Called with true only from the next-page callback built in mapModelToFlexGridItem.
     */
    private fun search(forceUpdate: Boolean) {
        getUsersToInviteRepository.request(searchQuery, forceUpdate)
            .map { it.filter { user -> user.isPotentialGroupMember } }
            .doOnSuccess {
                // models is rebuilt from each result, so a row missing from the latest result can
                // no longer be picked or unpicked locally, as both local paths look it up here.
                models.clear()
                models.putAll(it.map { model -> model.user.channelKey.value to model })
            }
            .map { mapModelToFlexGridItem(it) }
            .doOnSuccess { content = it }
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    view?.showContent(it)
                    view?.hideProgress()
                },
                onError = {
                    Timber.e(it)
                    view?.hideProgress()
                }
            )
    }

    /**
     * Rows are marked against the union of local picks and the members passed in; a member present
     * in both counts once, as it is a set union.
     */
    private fun mapModelToFlexGridItem(potentialGroupMembers: List<PotentialUserGroupMember>) =
        contentBuilder.create(
            PotentialGroupMembersContentData(
                potentialGroupMembers,
                selectedMembers + this.potentialGroupMembers,
                groupMemberKeys,
                // Loads the next page only while the repository reports one
                if (getUsersToInviteRepository.nextPageAvailable(searchQuery)) ({ search(true) }) else null
            )
        )

    override fun onBackPressed() {
        view?.exitWithResult(selectedMembers + potentialGroupMembers)
    }

    override fun executeAction(action: GenericAction<*>) {
        when (action.actionId) {
            GroupActionId.INVITE_GROUP_MEMBER -> inviteGroupMember(action.actionParam as PotentialUserGroupMember)
            GroupActionId.CANCEL_INVITATION_FOR_GROUP_MEMBER -> cancelInvitation(action.actionParam as PotentialUserGroupMember)
        }
    }

    /**
     * A null groupKey skips the request and records the pick locally.
     */
    private fun inviteGroupMember(potentialMember: PotentialUserGroupMember) {
        groupKey?.let {
            inviteUsersRepository.request(InviteUsersQuery(it, setOf(potentialMember.user.channelKey.value)))
                .run { runInvitationRequest(this, potentialMember) }
        } ?: addSelectedMember(potentialMember)
    }

    /**
     * A null groupKey skips the request and drops the pick locally.
     */
    private fun cancelInvitation(potentialUser: PotentialUserGroupMember) {
        groupKey?.let {
            cancelInvitesRepository.request(CancelInvitesQuery(it, setOf(potentialUser.user.channelKey.value)))
                .run { runInvitationRequest(this, potentialUser) }
        } ?: removeSelectedMember(potentialUser)
    }

    private fun runInvitationRequest(request: Single<Unit>, potentialUser: PotentialUserGroupMember) {
        val itemKey = potentialUser.user.channelKey.value
        // Target state is the flipped current flag: a row with invited false becomes true once the
        // request succeeds. On error only the final step runs, so the row keeps its old state and
        // just loses its progress marker.
        val isInvited = potentialUser.invited.not()
        request
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = {
                    contentManager.setItemProgress(itemKey, true)
                    updateContent()
                },
                onSuccess = {
                    contentManager.updateInvitationInfo(itemKey, isInvited)
                    updateContent()
                },
                `finally` = {
                    contentManager.setItemProgress(itemKey, false)
                    updateContent()
                }
            )
    }

    /**
     * A null item from updateInvitationInfo, or a key absent from models, hits the return and
     * skips the redraw; add itself never yields null.
     */
    private fun addSelectedMember(potentialUser: PotentialUserGroupMember) {
        contentManager.updateInvitationInfo(potentialUser.user.channelKey.value, potentialUser.invited.not())
            ?.let { models[it.channelKey.value]?.copy(invited = true) }
            ?.let { selectedMembers.add(it) }
            ?: return
        updateContent()
    }

    private fun removeSelectedMember(potentialUser: PotentialUserGroupMember) {
        val item: UserChannelListItem? =
            contentManager.updateInvitationInfo(potentialUser.user.channelKey.value, potentialUser.invited.not())
        // A null item looks up a null key and returns early.
        val member = models[item?.channelKey?.value] ?: return
        // Picked members are kept marked invited, as addSelectedMember stores them.
        selectedMembers.remove(member.copy(invited = true))
        // Also removed from the passed-in set, so onBackPressed no longer returns it.
        potentialGroupMembers.remove(potentialUser)
        updateContent()
    }

    /**
     * Re-sends the held content without a new search.
     */
    private fun updateContent() {
        view?.showContent(content)
    }

    /**
     * Both String parameters need distinct assisted names for Dagger to tell them apart, while the
     * set parameters differ by type.
     */
    @AssistedFactory
    interface Factory : PotentialGroupMembersPresenterFactory {
        override fun create(
            @Assisted(GROUP_KEY_ASSISTED_PARAM) groupKey: String?,
            @Assisted(GROUP_NAME_ASSISTED_PARAM) groupName: String?,
            potentialGroupMembers: MutableSet<PotentialUserGroupMember>,
            groupMemberKeys: Set<String>,
        ): PotentialGroupMembersPresenterImpl
    }
}
