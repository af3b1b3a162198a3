/*
 * Drives the blocked-users screen. On attach and on refresh it requests blocked users from the
 * repository, maps each user to a UserChannelListItem, has the content builder turn them into grid
 * items kept in content, and pushes that list to the view on the main thread. List actions are
 * split into local ones, which open a confirm dialog, and remote ones, which run through the
 * action delegate. While an unblock runs, that user's row shows progress, and on completion the
 * row is removed.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.profile.settings.privacy.blockedusers.BlockedUsersRepository
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class BlockedUsersPresenterImpl @Inject constructor(
    private val blockedUsersRepository: BlockedUsersRepository,
    private val blockedUsersContentBuilder: BlockedUsersContentBuilder,
    private val blockedUsersActionBuilder: BlockedUsersActionBuilder,
    private val blockedUsersActionRepositoryDelegate: BlockedUsersActionRepositoryDelegate
) : GenericPresenterImpl<BlockedUsersView>(), BlockedUsersPresenter {

    companion object {
        /**
         * One value is passed unchanged to request, invalidateCache and nextPageAvailable, so all
         * three calls agree; change it here only.
         */
        private const val BLOCKED_USERS_REQUEST_LIMIT = 42
    }

    /**
     * Grid items last sent to the view. Every edit replaces the whole list instead of mutating it,
     * and showContent reads this field at the moment it runs.
     */
    private var content: List<FlexGridItem> = listOf()

    override fun attach(view: BlockedUsersView) {
        super.attach(view)
        loadContent()
    }

    override fun onRefreshed() {
        // The cache is invalidated before the reload, and the reload itself passes forceApiRequest
        // = false.
        blockedUsersRepository.invalidateCache(BLOCKED_USERS_REQUEST_LIMIT)
        loadContent()
    }

    override fun onAvatarClicked(channelKey: ChannelKey) {
        view?.openUserProfile(channelKey)
    }

    /**
     * The default false is used on attach and on refresh, and only the loadMore callback passes
     * true. The result goes to showBlockedUsersContent, with the subscription held in disposables.
     */
    private fun loadContent(forceApiRequest: Boolean = false) {
        blockedUsersRepository
            .request(BLOCKED_USERS_REQUEST_LIMIT, forceApiRequest)
            .execute(subscriptionContainer = disposables, onSuccess = { showBlockedUsersContent(it) })
    }

    private fun showBlockedUsersContent(blockedUsers: List<UserWithPostDatesMetaViewV1>) {
        // loadMore is a callback only when the repository reports a next page for the same limit;
        // otherwise it is null, so on the last page the builder gets no load-more hook. The local
        // content shadows the field, which is why this.content is used below.
        val content = BlockedUsersContentData(
            blockedUsers = blockedUsers.map { it.toUserChannelListItem() },
            loadMore = {
                loadContent(forceApiRequest = true)
            }.takeIf { blockedUsersRepository.nextPageAvailable(BLOCKED_USERS_REQUEST_LIMIT) }
        ).let(blockedUsersContentBuilder::create)

        this.content = content
        showContent()
    }

    private fun showContent() {
        // Runs on the main thread and reads content when it executes, so calls queued back to back
        // each show the newest list. An empty list is replaced by the builder's empty content,
        // built with null data.
        Completable
            .fromCallable {
                when (content.isNotEmpty()) {
                    true -> view?.showContent(content)
                    false -> blockedUsersContentBuilder
                        .emptyContent(data = null)
                        .let { view?.showContent(it) }
                }
            }
            .execute(AndroidSchedulers.mainThread(), subscriptionContainer = disposables)
    }

    /**
     * Each blocked user becomes a row with no badge and no progress. The new-story and new-post
     * flags compare the latest created date with the latest viewed one, and the row's actions come
     * from the action builder for this user.
     */
    private fun UserWithPostDatesMetaViewV1.toUserChannelListItem() = UserChannelListItem(
        channelKey = channelKey,
        channelImageUrl = imageUrl,
        badgeType = UserChannelListItemBadgeType.NONE,
        userName = userName,
        userFullName = fullName,
        hasNewMoments = hasNewStories(
            lastCreatedAt = lastMomentCreatedAt,
            lastViewedAt = lastViewedMomentCreatedAt
        ),
        hasNewPosts = hasNewPosts(
            lastCreatedAt = lastPostCreatedAt,
            lastViewedAt = lastViewedPostCreatedAt
        ),
        isProgressVisible = false,
        actions = blockedUsersActionBuilder.buildPrimaryActions(
            BlockedUsersActionBuilderData(
                user = this
            )
        )
    )

    override fun executeAction(action: GenericAction<*>) {
        // The when has only an else branch, so every action id goes to delegateAndExecuteAction.
        when (action.actionId) {
            else -> delegateAndExecuteAction(action)
        }
    }

    private fun delegateAndExecuteAction(action: GenericAction<*>) {
        // Actions that are neither a RemoteAction nor a LocalAction match no branch and are
        // ignored.
        when (action) {
            is RemoteAction<*> -> executeRemoteAction(action)
            is LocalAction<*> -> executeLocalAction(action)
        }
    }

    private fun executeLocalAction(action: LocalAction<*>) {
        when (action.actionId) {
            // For this id, actionParam must be a GenericAction, or the cast throws. Other local
            // ids are ignored.
            ChannelActionId.CONFIRM_UNBLOCK -> view?.openConfirmUnblockDialog(unblockAction = action.actionParam as GenericAction<*>)
        }
    }

    private fun executeRemoteAction(action: RemoteAction<*>) {
        // Progress is shown on subscribe, hidden on error, and on completion the row is updated.
        // An error only resets progress.
        blockedUsersActionRepositoryDelegate
            .executeAction(action)
            .doOnSubscribe { onActionStarted(action) }
            .doOnError { onActionError(action) }
            .doOnComplete { onActionCompleted(action) }
            .execute(subscriptionContainer = disposables)
    }

    private fun onActionStarted(action: GenericAction<*>) {
        findUserKeyInAction(action)?.let { userKey ->
            toggleProgressOnUser(memberKey = userKey, show = true)
        }
    }

    private fun onActionCompleted(action: GenericAction<*>) {
        val userKey = findUserKeyInAction(action)

        // For UNBLOCK_USER the row is removed synchronously, so the later hide-progress step finds
        // no matching item and does nothing.
        when (action.actionId) {
            ChannelActionId.UNBLOCK_USER -> handleUnblockUserCompleted(
                userKey = action.actionParam as String
            )
        }

        userKey?.let {
            toggleProgressOnUser(memberKey = it, show = false)
        }
    }

    private fun handleUnblockUserCompleted(userKey: String) {
        // Drops every UserChannelListItem whose channel key equals userKey, then redraws. If the
        // list becomes empty, showContent shows the empty content.
        content = content.removeIf { it is UserChannelListItem && it.channelKey.value == userKey }
        showContent()
    }

    private fun onActionError(action: GenericAction<*>) {
        findUserKeyInAction(action)?.let { userKey ->
            toggleProgressOnUser(memberKey = userKey, show = false)
        }
    }

    private fun findUserKeyInAction(action: GenericAction<*>) =
        when (action.actionId) {
            // Only UNBLOCK_USER carries a user key, as a String in actionParam. For every other
            // id, null means no progress is toggled.
            ChannelActionId.UNBLOCK_USER -> action.actionParam as String
            else -> null
        }

    private fun toggleProgressOnUser(memberKey: String, show: Boolean) {
        // Posted to the main thread, so the lookup and replacement run against content as it is at
        // that time, not as it was when the action changed state.
        Completable
            .fromCallable {
                when (show) {
                    true -> showProgressOnUser(memberKey)
                    false -> hideProgressOnUser(memberKey)
                }
            }
            .execute(AndroidSchedulers.mainThread(), subscriptionContainer = disposables)
    }

    /**
     * Copies the row with progress turned on. A user who is no longer in content is skipped.
     */
    private fun showProgressOnUser(memberKey: String) {
        findUserChannelItem(memberKey)
            ?.copy(isProgressVisible = true)
            ?.let { replaceUserChannelItem(memberKey, it) }
    }

    private fun hideProgressOnUser(memberKey: String) {
        findUserChannelItem(memberKey)
            ?.copy(isProgressVisible = false)
            ?.let { replaceUserChannelItem(memberKey, it) }
    }

    private fun findUserChannelItem(userKey: String): UserChannelListItem? =
        content.find { it is UserChannelListItem && it.channelKey.value == userKey } as? UserChannelListItem

    private fun replaceUserChannelItem(memberKey: String, newItem: UserChannelListItem) {
        // The copy keeps the list last passed to the view from being changed in place.
        val newContent = content.toMutableList()
        val index = newContent.indexOfFirst { it is UserChannelListItem && it.channelKey.value == memberKey }
        // A negative index means the user has left the list in the meantime. In that case content
        // stays as it is and nothing is redrawn.
        if (index >= 0) {
            newContent[index] = newItem
            content = newContent
            showContent()
        }
    }
}
