/*
 * Shows the users who shared, liked or viewed one post, with loading, paging, refresh and user
 * actions all handed to a presenter built from the intent extras. onCreate injects the presenter
 * factory, then calls super, then attaches the presenter. onDestroy detaches it before calling
 * super. Commands from list rows and from the bottom sheet both go to presenter.onCommand. Avatar
 * clicks reach the presenter through onViewEvent, and the presenter calls back into
 * openUserProfile or showActionOptions. The dialog field keeps the last bottom sheet shown so that
 * its own callback can dismiss it.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder2
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.databinding.GartatroListFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.related.UsersRelatedToPostListView
import com.gartatro.android.app.features.post.related.UsersRelatedToPostPresenter
import com.gartatro.android.app.features.post.related.UsersRelatedToPostPresenterFactory
import com.gartatro.android.app.features.post.related.commands.CancelFollowRequestCommandDelegate
import com.gartatro.android.app.features.post.related.commands.FollowRequestCommandDelegate
import com.gartatro.android.app.features.post.related.commands.FollowUserCommandDelegate
import com.gartatro.android.app.features.post.related.commands.TryUnfollowUserCommandDelegate
import com.gartatro.android.app.features.post.related.commands.UnfollowUserBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandViewBuilderImpl
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.common_views.bottom_sheet.ChannelCommandListBottomSheetDialog
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

import javax.inject.Inject

/**
 * start writes both extra keys and the lazy readers below read them back, so the two sides must
 * use the same constants.
 */
private const val USER_RELATION_TO_POST_KEY = "USER_RELATION_TO_POST"
private const val POST_KEY = "POST_KEY"

class UsersRelatedToPostListActivity :
    GartatroListActivity<GartatroListFragmentBinding>(),
    UsersRelatedToPostListView, ViewEventDelegate {

    @Inject
    lateinit var usersRelatedToPostPresenterFactory: UsersRelatedToPostPresenterFactory

    private val commonUiApi by lazy { CommonUiComponentHolder.get() }
    private val dialogFactory by lazy { commonUiApi.genericActionDialogFactory.create(this) }
    /**
     * Holds the most recently shown bottom sheet; it is assigned right after show(), so the
     * sheet's item callback finds it here.
     */
    var dialog: ChannelCommandListBottomSheetDialog<UsersRelatedToPostDataChange>? = null

    /**
     * Read on first use. If the extra is missing or has another type, the cast throws instead of
     * returning null.
     */
    private val usersToPostRelation by lazy {
        intent.getSerializableExtra(USER_RELATION_TO_POST_KEY) as UserToPostRelation
    }

    /**
     * start always writes this extra, as an empty string by default, so the throw happens only for
     * intents not built by start.
     */
    private val postKey by lazy {
        intent.getStringExtra(POST_KEY)
            ?: throw NullPointerException("Reading null String extra \"$POST_KEY\" exception")
    }

    override val bindingInflater: (LayoutInflater) -> GartatroListFragmentBinding =
        GartatroListFragmentBinding::inflate

    /**
     * The adapter is built with the activity, but the lambda reads presenter only when a command
     * fires, so the lazy presenter is not created before injection.
     */
    private val usersAdapter = UsersRelatedToPostAdapter(
        this,
        { command -> presenter.onCommand(command) },
        CommandViewBuilderImpl(
            FollowUserCommandDelegate(),
            FollowRequestCommandDelegate(),
            CancelFollowRequestCommandDelegate(),
            TryUnfollowUserCommandDelegate()
        )
    )

    override fun getAdapter(): GenericDelegateAdapter<FlexGridItem> = usersAdapter

    override fun getToolbar(): View = binding.toolbar

    override fun getProgressStub(): ViewStub =
        binding.listLayout.progressViewStub

    override fun getSwipeRefreshView(): SwipeRefreshLayout =
        binding.listLayout.swipeRefreshView

    override fun getRecyclerView(): RecyclerView =
        binding.listLayout.recyclerView

    override fun getBackToTopView(): View =
        binding.gartatroBackToTopView

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    /**
     * Needs the injected factory, so the first access must come after appComponentApi.inject in
     * onCreate.
     */
    private val presenter: UsersRelatedToPostPresenter by lazy {
        usersRelatedToPostPresenterFactory.create(usersToPostRelation, postKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the factory is set before anything touches presenter, including
        // the attach call below.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The when covers all three relations with no else branch, so a new relation value needs its
     * own title here.
     */
    override fun titleResId(): Int? = when (usersToPostRelation) {
        UserToPostRelation.SHARED -> R.string.main_feed_post_actions_title_shares
        UserToPostRelation.LIKED -> R.string.main_feed_post_actions_title_likes
        UserToPostRelation.VIEWED -> R.string.main_feed_post_actions_title_views
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into the view
        // while it is being torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Only user-row click data is handled; any other event context is ignored.
        when (eventContext) {
            is UserChannelListItemViewHolder2.UserChannelListItemClickData ->
                presenter.onUserAvatarClicked(eventContext.channelKey)
        }
    }

    override fun openUserProfile(channelKey: ChannelKey) {
        startActivity(ProfileActivity.createIntent(this, channelKey))
    }

    override fun showActionOptions(
        bottomSheetItems: List<Command<out UsersRelatedToPostDataChange>>,
        dialogHeader: ChannelHeaderBottomSheetItem
    ) {
        // This local val shadows the dialog field, which is why the callback below uses the
        // qualified this@ reference to reach the field.
        val dialog = dialogFactory.buildChannelCommandsBottomSheet(
            bottomSheetItems,
            CommandViewBuilderImpl(UnfollowUserBottomSheetViewBuilderDelegate()),
            {
                // The sheet is dismissed before the command is forwarded, so the presenter's
                // reaction is not shown under an open sheet.
                this@UsersRelatedToPostListActivity.dialog?.dismiss()
                presenter.onCommand(it)
            },
            dialogHeader
        )
        dialog.show()
        this.dialog = dialog
    }

    /**
     * The presenter's message is ignored: the user always sees a generic error toast, and the
     * progress indicator is hidden.
     */
    override fun showError(message: String?) {
        toast(R.string.general_error_something_wrong, Toast.LENGTH_SHORT)
        hideProgress()
    }

    override fun refreshContent() {
        // Refreshing is left entirely to the presenter, which reloads the data and pushes new
        // content back to this view.
        presenter.onRefresh()
    }

    override fun initListView() {
        super.initListView()
        // The presenter is the paging source for the scroll listener, so scrolling the list can
        // trigger loading of more users; a null recycler adds no listener.
        recycler?.addOnScrollListener(
            DataPagerRecyclerScrollListener(presenter)
        )
    }

    companion object {
        /**
         * Opens the screen for one relation type. When postKey is left at its default, the empty
         * string is still stored in the extra.
         */
        fun start(
            context: Context,
            usersToPostRelation: UserToPostRelation,
            postKey: String = ""
        ) {
            context.startActivity(
                createIntent(UsersRelatedToPostListActivity::class.java)
                    .putExtra(USER_RELATION_TO_POST_KEY, usersToPostRelation)
                    .putExtra(POST_KEY, postKey)
            )
        }

    }

}
