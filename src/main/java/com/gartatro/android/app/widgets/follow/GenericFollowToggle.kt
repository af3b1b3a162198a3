/*
 * Base Android view for follow buttons that passes all follow logic to a lazily built presenter.
 * The presenter is wired with user, group and hashtag repositories. It is attached when the view
 * joins a window and detached when the view leaves, and both steps are skipped in the layout
 * editor's edit mode. Data given to populate goes straight to the presenter. Status changes that
 * the presenter reports reach the single registered callback. Because the class is abstract, it is
 * only used through subclasses.
 */
package com.gartatro.android.app.widgets.follow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.hashtag.api.HashtagsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl
import com.gartatro.android.app.features.profile.api.UserAPI

abstract class GenericFollowToggle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FollowToggleView {

    /**
     * Holds only the latest callback, so setting a new one replaces the old one. While it is null,
     * status changes are dropped.
     */
    private var onFollowCallback: ((followStatus: FollowStatus) -> Unit)? = null

    /**
     * Each API client is created on first use and shared by every repository of its kind below,
     * within this one view instance.
     */
    private val userActionsAPI: UserChannelActionsAPI by lazy {
        UserChannelActionsAPI.instance()
    }
    private val groupActionsAPI: GroupChannelActionsAPI by lazy {
        GroupChannelActionsAPI.instance()
    }
    private val hashTagActionsAPI: HashtagChannelActionsAPI by lazy {
        HashtagChannelActionsAPI.instance()
    }

    /**
     * Built on first access, which onAttachedToWindow or populate triggers. It captures this
     * view's resources and context, so each view instance owns its own presenter.
     */
    protected val presenter: FollowTogglePresenter by lazy {
        FollowTogglePresenterImpl(
            followUserRepository = FollowUserRepositoryImpl(userActionsAPI),
            unFollowUserRepository = UnfollowUserRepositoryImpl(userActionsAPI),
            cancelFollowUserRepository = CancelFollowRequestRepositoryImpl(
                userActionsAPI
            ),
            followGroupRepository = FollowGroupRepositoryImpl(groupActionsAPI),
            unFollowGroupRepository = UnfollowGroupRepositoryImpl(groupActionsAPI),
            followHashTagRepository = FollowHashtagRepositoryImpl(hashTagActionsAPI),
            unFollowHashTagRepository = UnfollowHashtagRepositoryImpl(
                hashTagActionsAPI
            ),
            foreignProfileDataRepository = ForeignProfileByIdRepositoryImpl(
                UserAPI.instance()
            ),
            groupProfileDataRepository = GroupProfileDataRepositoryImpl(
                groupActionsAPI
            ),
            hashTagRepository = HashtagRepositoryImpl(
                HashtagsAPI.instance()
            ),
            followUserStatusMapper = UserFollowStatusMapper(),
            followGroupStatusMapper = GroupFollowStatusMapper(),
            followToggleResourceManager = FollowToggleResourceManagerImpl(resources),
            followProfileLauncher = FollowProfileLauncherImpl(context)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returning early means the presenter is never touched here, so the layout preview does
        // not build API clients and repositories when it attaches.
        if (isInEditMode) return
        presenter.attach(this)
    }

    override fun populate(model: FollowToggleData) {
        presenter.populate(model)
    }

    /**
     * Empty in this class; subclasses can override it to react when the presenter reports the
     * current model.
     */
    override fun onViewUpdated(currentModel: FollowToggleData) {
    }

    override fun updateView(viewData: FollowToggleViewData) {
        // Ignores viewData and only tells the presenter that the view was updated; subclasses that
        // render the data can override this.
        presenter.onViewUpdated()
    }

    override fun setOnFollowCallback(callback: (followStatus: FollowStatus) -> Unit) {
        onFollowCallback = callback
    }

    /**
     * Forwards a status change to the registered callback, if there is one; with no callback set,
     * the change is ignored.
     */
    override fun onFollowStatusChanged(followStatus: FollowStatus) {
        onFollowCallback?.invoke(followStatus)
    }

    override fun onDetachedFromWindow() {
        // Uses the same edit-mode check as onAttachedToWindow, so detach is only called in the
        // mode where attach was called. Detaching runs before super, mirroring attach, which runs
        // after super.
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }
}
