package com.gartatro.android.app.features.profile.foreignprofile

import android.graphics.drawable.Drawable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.databinding.ProfileFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.UserNameValidator
import com.gartatro.android.app.features.auth.UserNameValidatorImpl
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionView
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.storyplayer.base.StoryTransitionDataImpl
import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.app.features.tags.TagClickUseCaseImpl
import com.gartatro.android.app.features.tags.TagClickView
import com.gartatro.android.app.features.tags.TagResourceProviderImpl
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_ui.extensions.setPaddingTopStatusBarHeight
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.core.utils.openShareDialog
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.posts.PostFeedItemTheme

/**
 * Shared profile screen. Subclasses supply the adapter and action handling, and this class wires
 * the grid list, paging, pull to refresh, dialogs and tag navigation.
 */
abstract class BaseProfileFragment :
    GartatroViewBindingFragment<ProfileFragmentBinding>(),
    BaseProfileView,
    SwipeRefreshLayout.OnRefreshListener,
    TagClickView,
    ChannelActionView,
    OnBottomTabRecyclerViewEventObserver,
    DataPagerCallback {

    override var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener? = null
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    override val bindingInflater: (LayoutInflater) -> ProfileFragmentBinding
        get() = {
            ProfileFragmentBinding.inflate(it)
        }

    protected open fun changeEmail() {

    }

    protected abstract val adapter: GenericDelegateAdapter<FlexGridItem>
    protected abstract fun executeAction(action: GenericAction<*>)

    var toolbarReadyListener: (Toolbar.() -> Unit)? = null

    private val storyPlayerApi by lazy { StoryPlayerUiComponentHolder.get() }
    private val appComponentApi by lazy { AppComponentHolder.get() }
    private val coreApi by lazy { CoreComponentHolder.get() }

    protected var postDetailsTransitionImageView: AppCompatImageView? = null
    /**
     * False when the fragment has no arguments or the key is absent.
     */
    protected val needMarkAllPostsAsViewed: Boolean by lazy {
        arguments?.getBoolean(MARK_ALL_POSTS_AS_VIEWED_ARGUMENT_KEY, false) ?: false
    }

    /**
     * Lazy because resources need the fragment attached. The length bounds come from integer
     * resources.
     */
    private val userNameValidator: UserNameValidator by lazy {
        UserNameValidatorImpl(
            resources.getInteger(R.integer.username_min_length),
            resources.getInteger(R.integer.username_max_length)
        )
    }
    private val userInfoSharedPreferences: UserInfoSharedPreferences by lazy {
        appComponentApi.userInfoSharedPreferences
    }
    /**
     * Created on first access in onAttach and attached there. It is detached in onDetach.
     */
    protected val tagClickUseCase: TagClickUseCase by lazy {
        TagClickUseCaseImpl(
            foreignProfileByNameRepository = appComponentApi.foreignProfileByNameRepository,
            userNameValidator = userNameValidator,
            resourceProvider = TagResourceProviderImpl(
                appContextProvider = coreApi.appContextProvider
            ),
            personalProfileDataRepository = PersonalProfileDataRepositoryImpl(
                userApi = UserAPI.Factory.instance()
            ),
            userInfoSharedPreferences = userInfoSharedPreferences
        )
    }

    protected val postGridContentBuilder: PostGridContentBuilder by lazy {
        appComponentApi.postGridContentBuilder
    }

    private val commonUiApi by lazy { CommonUiComponentHolder.get() }
    private val dialogFactory by lazy {
        // requireContext throws if this is first touched while the fragment is detached. The
        // factory is built once and reused.
        commonUiApi.genericActionDialogFactory.create(
            context = requireContext()
        )
    }
    /**
     * One dialog instance is shared by every show and dismiss call.
     */
    private val progressDialog by lazy { dialogFactory.buildProgressDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forcing the light post style onto the theme here, before initView inflates anything,
        // makes the views pick up its attributes over the existing ones.
        context?.theme?.applyStyle(PostFeedItemTheme.LIGHT.styleId, true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The refresh spinner moves from 0 to 150 px, scaled as the pull goes on.
        binding.swipeLayout?.setProgressViewOffset(true, 0, 150)

        initProfileList()
        initStatusBar()
        // Runs once per view creation, so the listener has to be assigned before the view is
        // created to see the toolbar.
        toolbarReadyListener?.invoke(binding.toolbar)
    }

    override fun onDestroyView() {
        // Removes both scroll listeners added in initProfileList. Without this, a recreated view
        // would not reuse them, and the old ones would keep this fragment reachable.
        binding.profileRecyclerView.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun initStatusBar() {
        binding.mainContent.setPaddingTopStatusBarHeight(requireActivity())
    }

    private fun initProfileList() {
        // The grid asks the adapter for the item at each position. This cast throws if the adapter
        // ever holds something that is not a FlexGridItem.
        binding.profileRecyclerView.layoutManager = FlexGridLayoutManager(
            requireContext(),
            getItem = { position ->
                adapter.items[position] as FlexGridItem
            }
        )
        binding.profileRecyclerView.adapter = adapter
        binding.profileRecyclerView.attachImagePreloader()
        binding.profileRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onBottomTabRecyclerViewScrollEventListener?.onScroll(dx, dy)
            }
        })
        // Kept in a field so invalidateDataPagerRecyclerScrollListener can clear its paging state
        // later.
        dataPagerRecyclerScrollListener = DataPagerRecyclerScrollListener(this)
        binding.profileRecyclerView.addOnScrollListener(dataPagerRecyclerScrollListener!!)
    }

    protected fun setProfileHeaderData(
        username: String?,
        startIcon: Drawable?,
        endIcon: Drawable?
    ) {
        // Only null hides the title. An empty string still shows it, with its icons.
        if (username != null) {
            binding.title.visible()
            binding.title.text = username
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                startIcon,
                null,
                endIcon,
                null
            )
        } else {
            binding.title.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // The swipe layout is nullable in the binding, so every access uses a safe call. The
        // listener is set again on each resume.
        binding.swipeLayout?.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        binding.swipeLayout?.isRefreshing = true
    }

    protected fun openStoryPlayerScreen(data: ChannelStoryViewData) {
        val contextData = data.contextData
        val imageViewData = data.viewData
        val transitionData = StoryTransitionDataImpl(
            channelKey = contextData.channelKey.value,
            imageUrl = imageViewData.imagePreview,
            cornerRadius = imageViewData.cornerRadius ?: 0f
        )
        // Gives the tapped image view the same transition name the transition data uses.
        imageViewData.imageView.transitionName = transitionData.transitionName
        storyPlayerApi.storyPlayerLauncher.launchStoryPlayer(
            activity = requireActivity(),
            request = StoriesRequest.Channel(
                channelKey = contextData.channelKey
            )
        )
    }

    override fun showProgressDialog() {
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun showAlert(alertMessage: String, alertTitle: String?) {
        dialogFactory.showInfoDialog(
            title = alertTitle,
            message = alertMessage
        )
    }

    override fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory.buildChannelBottomSheet(
            bottomSheetItems = bottomSheetItems
        ).show()
    }

    override fun openConfirmBlockDialog(blockAction: GenericAction<*>) {
        dialogFactory.showConfirmBlockDialog(
            blockAction = blockAction,
            doBlock = ::executeAction
        )
    }

    override fun openConfirmUnblockDialog(blockAction: GenericAction<*>) {
        dialogFactory.showConfirmUnblockDialog(
            unblockAction = blockAction,
            doUnblock = ::executeAction
        )
    }

    override fun openConfirmUnfollowLocationChannelDialog(blockAction: GenericAction<*>) {
        dialogFactory.showConfirmUnfollowLocationChannelDialog(
            blockAction = blockAction,
            doBlock = ::executeAction
        )
    }

    override fun shareChannel(shareMessage: String) {
        openShareDialog(shareMessage)
    }

    override fun shareInvitationMessage(invitationMessage: String) {
        openShareDialog(invitationMessage)
    }

    override fun showError(message: String?) {
        // A null message shows nothing.
        message?.let { context?.toast(it, 0) }
    }

    override fun onProfileClicked(channelInfoFacade: ChannelInfoFacade) {
        // Throws ClassCastException if the facade is not a ChannelProfile.
        ProfileActivity.start(requireContext(), channelInfoFacade as ChannelProfile)
    }

    override fun onHashtagClicked(tag: String) {
        HashtagPostsActivity.start(requireContext(), tag)
    }

    override fun showBottomTab() {
        onBottomTabRecyclerViewScrollEventListener?.onForceTabShow()
    }

    override fun showRefreshing() {
        binding.swipeLayout?.isRefreshing = true
        // The list jumps to the top so the refreshed content is seen from its start.
        binding.profileRecyclerView.scrollToPosition(0)
    }

    override fun invalidateDataPagerRecyclerScrollListener() {
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tagClickUseCase.attach(this)
    }

    override fun onDetach() {
        // Detached before super so the use case drops this view while the fragment is still being
        // torn down.
        tagClickUseCase.detach()
        super.onDetach()
    }

    override fun onLoadNextPage() {
    }

    companion object {
        /**
         * Callers must put the flag under this key for needMarkAllPostsAsViewed to see it.
         */
        const val MARK_ALL_POSTS_AS_VIEWED_ARGUMENT_KEY = "MARK_ALL_POSTS_AS_VIEWED_PARAM_KEY"
    }
}
