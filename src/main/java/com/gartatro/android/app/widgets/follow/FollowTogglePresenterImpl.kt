/*
 * Drives a follow toggle for a user, group or hashtag channel. populate stores the starting model
 * and title colors, and updateView turns a model's status and privacy into a label and color for
 * the view. toggleFollowStatus picks an action repository from the current status and the channel
 * type. When that request succeeds, the channel's data is reloaded to get the new status, the
 * toggle is re-rendered, and the view is told the new status. currentModel holds what was last
 * rendered and initialModel holds what was populated, and onViewUpdated compares the two.
 */
package com.gartatro.android.app.widgets.follow

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.features.hashtag.api.models.HashtagData
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.utils.removeEmoji
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

class FollowTogglePresenterImpl(
    private val followUserRepository: SimpleResponseRepository<String, FollowUserResult>,
    private val unFollowUserRepository: ActionRepository<String>,
    private val cancelFollowUserRepository: ActionRepository<String>,
    private val followGroupRepository: ActionRepository<String>,
    private val unFollowGroupRepository: ActionRepository<String>,
    private val followHashTagRepository: ActionRepository<String>,
    private val unFollowHashTagRepository: ActionRepository<String>,
    private val foreignProfileDataRepository: SimpleResponseRepository<String, ForeignProfileData>,
    private val groupProfileDataRepository: SimpleResponseRepository<String, UserGroupProfileData>,
    private val hashTagRepository: ResponseRepository<String, HashtagData, HashtagView>,
    private val followUserStatusMapper: GenericMapper<UserFollowingInfo?, FollowStatus>,
    private val followGroupStatusMapper: GenericMapper<UserGroupView.Relation.Type, FollowStatus>,
    private val followToggleResourceManager: FollowToggleResourceManager,
    private val followProfileLauncher: FollowProfileLauncher
) : GenericPresenterImpl<FollowToggleView>(), FollowTogglePresenter {

    /**
     * Last model passed to updateView, replaced on every render, including renders from reloads
     * after a toggle.
     */
    private var currentModel: FollowToggleData? = null
    /**
     * Model given to populate; attach renders it again, which also resets currentModel to it.
     */
    private var initialModel: FollowToggleData? = null
    /**
     * Set only in populate; first colors FOLLOWING and FOLLOW_REQUESTED, second colors NONE. Any
     * non-null render before populate would hit this uninitialized property.
     */
    private lateinit var titleColor: Pair<Int, Int>

    /**
     * Before populate, initialModel is null, so updateView returns early and nothing is shown.
     */
    override fun attach(view: FollowToggleView) {
        super.attach(view)
        updateView(initialModel)
    }

    /**
     * titleColor is assigned before updateView because updateView reads it.
     */
    override fun populate(model: FollowToggleData) {
        titleColor = model.titleColor
        initialModel = model
        updateView(model)
    }

    /**
     * The callback runs after the reloaded model has been rendered; it defaults to a no-op.
     */
    private fun loadFollowStatus(
        channelKey: String,
        channelType: ChannelType,
        onToggleDataLoaded: (FollowStatus) -> Unit = {}
    ) {
        when (channelType) {
            ChannelType.USER -> loadUserProfile(channelKey, onToggleDataLoaded)
            ChannelType.GROUP -> loadGroupProfile(channelKey, onToggleDataLoaded)
            ChannelType.HASHTAG -> loadHashTag(channelKey, onToggleDataLoaded)
        }
    }

    /**
     * Emoji are stripped only from the request key, so the rendered model keeps the original
     * channelKey. A hashtag's boolean maps only to FOLLOWING or NONE, and isPrivate is always
     * false, so NONE shows the plain follow label.
     */
    private fun loadHashTag(channelKey: String, onToggleDataLoaded: (FollowStatus) -> Unit) {
        val key = channelKey.removeEmoji()
        hashTagRepository.request(key, true).execute(
            onSuccess = {
                val followStatus = if (it.following) FollowStatus.FOLLOWING else FollowStatus.NONE
                updateView(
                    model = FollowToggleData(
                        channelKey = channelKey,
                        followStatus = followStatus,
                        channelType = ChannelType.HASHTAG,
                        isPrivate = false,
                        channelName = it.name
                    )
                )
                onToggleDataLoaded(followStatus)
            },
            subscriptionContainer = disposables
        )
    }

    /**
     * The status comes from the group's relation type through followGroupStatusMapper, and privacy
     * comes from the group itself.
     */
    private fun loadGroupProfile(channelKey: String, onToggleDataLoaded: (FollowStatus) -> Unit) {
        groupProfileDataRepository.request(channelKey, true).execute(
            onSuccess = {
                val followStatus = followGroupStatusMapper.map(it.group.relation.type)
                updateView(
                    model = FollowToggleData(
                        channelKey = channelKey,
                        followStatus = followStatus,
                        channelType = ChannelType.GROUP,
                        isPrivate = it.group.isPrivate,
                        channelName = it.group.name
                    )
                )
                onToggleDataLoaded(followStatus)
            },
            subscriptionContainer = disposables
        )
    }

    /**
     * followingInfo is nullable and goes straight to followUserStatusMapper, which decides the
     * status for a missing value.
     */
    private fun loadUserProfile(channelKey: String, onToggleDataLoaded: (FollowStatus) -> Unit) {
        foreignProfileDataRepository.request(channelKey, true).execute(
            onSuccess = {
                val followStatus = followUserStatusMapper.map(it.followingInfo)
                updateView(
                    model = FollowToggleData(
                        channelKey = channelKey,
                        followStatus = followStatus,
                        channelType = ChannelType.USER,
                        isPrivate = it.basicData.isPrivate,
                        channelName = it.name
                    )
                )
                onToggleDataLoaded(followStatus)
            },
            subscriptionContainer = disposables
        )
    }

    /**
     * Example: isPrivate true with NONE gives the follow-request label in titleColor.second.
     * FOLLOWING gives the remove label in titleColor.first, whatever the privacy.
     */
    private fun updateView(model: FollowToggleData?) {
        if (model == null) return

        // Stored even when no view is attached, so onViewUpdated can compare it later.
        currentModel = model

        val initialState =
            when (model.isPrivate) {
                true -> followToggleResourceManager.getActionFollowRequest()
                false -> followToggleResourceManager.getActionFollowAdd()
            }

        val (title, color) = when (model.followStatus) {
            FollowStatus.FOLLOWING -> {
                followToggleResourceManager.getActionFollowRemove() to
                        titleColor.first
            }
            FollowStatus.FOLLOW_REQUESTED ->
                followToggleResourceManager.getActionFollowRequestCancelled() to
                        titleColor.first
            FollowStatus.NONE -> initialState to
                    titleColor.second
        }

        view?.updateView(
            FollowToggleViewData(
                toggleParams = title to color,
                channelKey = model.channelKey,
                followStatus = model.followStatus,
                channelType = model.channelType,
                channelName = model.channelName
            )
        )
    }

    /**
     * Reports only a model that differs from the populated one by equals, so an unchanged toggle
     * is not reported; it also returns if nothing was rendered yet.
     */
    override fun onViewUpdated() {
        if (currentModel == initialModel) return
        view?.onViewUpdated(currentModel ?: return)
    }

    /**
     * followStatus is the status before the tap. FOLLOWING unfollows, FOLLOW_REQUESTED cancels the
     * request, and NONE follows.
     */
    override fun toggleFollowStatus(
        channelKey: String,
        followStatus: FollowStatus,
        channelType: ChannelType
    ) {
        when (followStatus) {
            FollowStatus.FOLLOWING ->
                unFollowChannel(channelKey, channelType)
            // The cancel path uses cancelFollowUserRepository for every channel type.
            FollowStatus.FOLLOW_REQUESTED ->
                cancelFollowUser(channelKey, channelType)
            else ->
                followChannel(channelKey, channelType)
        }
    }

    /**
     * Each channel type maps to its own follow repository. For USER, the FollowUserResult in the
     * response is not read here.
     */
    private fun followChannel(userKey: String, channelType: ChannelType) {
        val followAction = when (channelType) {
            ChannelType.USER -> followUserRepository
            ChannelType.GROUP -> followGroupRepository
            ChannelType.HASHTAG -> followHashTagRepository
        }
        executeFollowAction(followAction, userKey, channelType)
    }

    private fun unFollowChannel(userKey: String, channelType: ChannelType) {
        val unFollowAction = when (channelType) {
            ChannelType.USER -> unFollowUserRepository
            ChannelType.GROUP -> unFollowGroupRepository
            ChannelType.HASHTAG -> unFollowHashTagRepository
        }
        executeFollowAction(unFollowAction, userKey, channelType)
    }

    /**
     * channelType does not choose the repository here; it only decides which load refreshes the
     * status afterwards.
     */
    private fun cancelFollowUser(userKey: String, channelType: ChannelType) {
        executeFollowAction(cancelFollowUserRepository, userKey, channelType)
    }

    /**
     * The response body is ignored. On success, the channel is reloaded so the shown status comes
     * from the server rather than being guessed locally. The subscription is kept in disposables
     * along with the load requests.
     */
    private fun executeFollowAction(
        action: SimpleResponseRepository<String, *>,
        userKey: String,
        channelType: ChannelType
    ) = action.request(
        key = userKey
    ).execute(
        onSuccess = {
            loadFollowStatus(userKey, channelType) {
                // Runs after the reload has re-rendered the toggle, so the view already shows the
                // new label when it gets the status.
                view?.onFollowStatusChanged(it)
            }
        },
        subscriptionContainer = disposables
    )

    /**
     * Navigation is delegated to followProfileLauncher; the presenter's state is unchanged.
     */
    override fun openUserProfile(userKey: String) {
        followProfileLauncher.launchUserProfile(userKey)
    }

    override fun openGroupProfile(groupKey: String) {
        followProfileLauncher.launchGroupProfile(groupKey)
    }
}
