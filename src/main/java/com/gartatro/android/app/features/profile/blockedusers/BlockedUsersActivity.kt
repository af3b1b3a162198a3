package com.gartatro.android.app.features.profile.blockedusers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.BlockedUsersActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import javax.inject.Inject

/**
 * Lists blocked channels and forwards list events to the presenter. Unblocking goes through a
 * confirmation dialog first.
 */
class BlockedUsersActivity : GartatroListActivity<BlockedUsersActivityBinding>(),
    BlockedUsersView,
    ViewEventDelegate {
    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(BlockedUsersActivity::class.java))
        }
    }

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    private lateinit var dialogFactory: GenericActionDialogFactory

    @Inject
    lateinit var dialogFactoryFactory: GenericActionDialogFactory.Factory

    @Inject
    lateinit var presenter: BlockedUsersPresenter

    override val bindingInflater: (LayoutInflater) -> BlockedUsersActivityBinding =
        { BlockedUsersActivityBinding.inflate(it) }

    override val adapter: BlockedUsersAdapter = BlockedUsersAdapter(this)

    override fun showNoConnectionError() {
        showNoConnectionAlert()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set if base
        // setup calls back into this class. Reading them unset throws.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attach(this)

        // dialogFactory is lateinit, so openConfirmUnblockDialog must not run before onCreate
        // reaches this line.
        dialogFactory = dialogFactoryFactory.create(this)
    }

    override fun onDestroy() {
        // Detach comes before super.onDestroy so the presenter lets go of this view before
        // teardown.
        presenter.detach()
        super.onDestroy()
    }

    override fun titleResId(): Int? = R.string.settings_privacy_section_permissions_blocked_channels

    override fun navigationIconResId(): Int? = R.drawable.ic_arrow_back_24

    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub

    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView

    override fun getBackToTopView(): View = binding.gartatroBackToTopView

    override fun refreshContent() {
        presenter.onRefreshed()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Event types other than these two are ignored.
        when (eventContext) {
            is ShowActionData -> presenter.executeAction(eventContext.action)
            is UserChannelListItemViewHolder.UserChannelListItemClickData -> presenter.onAvatarClicked(eventContext.channelKey)
        }
    }

    override fun openUserProfile(channelKey: ChannelKey) = startActivity(ProfileActivity.createIntent(this, channelKey))
    /**
     * Whatever action the dialog hands back on confirm goes to the presenter to execute.
     */
    override fun openConfirmUnblockDialog(unblockAction: GenericAction<*>) = dialogFactory.showConfirmUnblockDialog(unblockAction) {
        presenter.executeAction(it)
    }
}
