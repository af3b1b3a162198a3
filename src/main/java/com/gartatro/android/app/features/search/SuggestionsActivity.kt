/*
 * Runs a search-suggestions screen. Callers use the companion start, which packs the suggestion
 * order, result limit, preset query, quick-result mode and keyboard flag into intent extras. When
 * the caller is an Activity with a shared view, start also adds a scene transition. In onCreate
 * the screen reads those extras lazily, builds a presenter over search, place, history and
 * history-clearing repositories, attaches itself as the SuggestionView, and wires up the search
 * field, the menu search view and the list. Typed queries and list item events go to the
 * presenter, which calls back through the view methods to show items, progress, snackbars and
 * dialogs, or to open other screens, including single-category copies of this same activity.
 */
package com.gartatro.android.app.features.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.SuggestionsSearchActivityBinding
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.MapUiFeatureApi
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao
import com.gartatro.android.app.features.search.delegates.SuggestedGroupViewHolder
import com.gartatro.android.app.features.search.delegates.SuggestedPlaceItemViewHolder
import com.gartatro.android.app.features.search.delegates.SuggestedPostItemViewHolder
import com.gartatro.android.app.features.search.delegates.SuggestedUserItemViewHolder
import com.gartatro.android.app.features.search.posts.SearchPostsActivity
import com.gartatro.android.app.features.search.repository.AddHistorySuggestionsRepository
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl
import com.gartatro.android.app.features.search.repository.HistorySuggestionsRepository
import com.gartatro.android.app.features.search.repository.SearchPlaceRepository
import com.gartatro.android.app.features.search.repository.SearchSuggestionsRepository
import com.gartatro.android.app.features.searchlocation.MapboxGeocoder
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.onQueryChanged
import com.gartatro.android.common.extensions.onTextChangedDelayed
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.setupClearButton
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.BackToTopScrollListener
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.utils.simulateClick
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilderImpl
import java.util.Objects

class SuggestionsActivity : GartatroViewBindingActivity<SuggestionsSearchActivityBinding>(), SuggestionView {

    /**
     * The base activity uses this to inflate the layout that backs binding.
     */
    override val bindingInflater: (LayoutInflater) -> SuggestionsSearchActivityBinding = SuggestionsSearchActivityBinding::inflate

    private val mapUiApi: MapUiFeatureApi by lazy { MapUiComponentHolder.get() }

    companion object {

        /**
         * Entry point for this screen. With the defaults (all five types, limit 5, no query,
         * non-quick mode, no shared view) it opens plainly, with no shared-element animation.
         */
        fun start(
            context: Context,
            suggestions: ArrayList<SuggestionsType> = defaultSuggestionsOrder,
            queryLimit: Int = 5,
            queryText: CharSequence? = null,
            quickSearching: Boolean = DEFAULT_SEARCH_RESULT_MODE,
            sharedView: View? = null,
            forceKeyboard: Boolean = false
        ) {
            // Every extra is always written here, so the lazy readers below find the suggestion
            // order even when the caller keeps the default list.
            val intent = createIntent(SuggestionsActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_SUGGESTIONS_ORDER, suggestions)
                .putExtra(EXTRA_SUGGESTIONS_LIMIT, queryLimit)
                .putExtra(EXTRA_QUERY_TEXT, queryText)
                .putExtra(EXTRA_SEARCH_RESULT_MODE, quickSearching)
                .putExtra(EXTRA_FORCE_KEYBOARD, forceKeyboard)

            startActivity(intent, context, sharedView)
        }

        private fun startActivity(intent: Intent, context: Context, view: View?) {
            // If this stays null, context.startActivity runs with no options and no scene
            // animation.
            var activityOptions: Bundle? = null
            val sharedData = SuggestionsTransitionDataImpl()
            // The shared-element transition is only possible when started from an Activity with a shared view
            val activity = context as? Activity
            // This is null either for a non-Activity context or, through createTransitionOptions,
            // when no view was passed.
            val transitionOptions = activity?.let { createTransitionOptions(activity, view, sharedData) }
            // The transition data goes into the intent only together with the options. A plain
            // launch therefore leaves transitionData null in the new instance, and
            // initTransitionIfNeeded shows the list at once.
            if (transitionOptions != null) {
                intent.putExtra(EXTRA_SHARED_DATA, sharedData)
                activityOptions = transitionOptions.toBundle()
            }

            context.startActivity(intent, activityOptions)
        }

        private fun createTransitionOptions(
            parentActivity: Activity,
            view: View?,
            sharedData: SuggestionsTransitionData
        ): ActivityOptionsCompat? {
            if (view == null) return null

            // The source view gets the same name that makeSceneTransitionAnimation pairs on. The
            // new screen gives that name to greySearchEditText in initTransitionIfNeeded, which is
            // how the two views are matched.
            view.transitionName = sharedData.transitionName

            return ActivityOptionsCompat.makeSceneTransitionAnimation(parentActivity, view, sharedData.transitionName)
        }

        private const val EXTRA_SUGGESTIONS_ORDER = "suggestionsOrderKey"
        private const val EXTRA_FORCE_KEYBOARD = "forceKeyboardKey"
        private const val EXTRA_SUGGESTIONS_LIMIT = "suggestionsLimitKey"
        private const val EXTRA_QUERY_TEXT = "queryTextKey"
        private const val EXTRA_SEARCH_RESULT_MODE = "searchResultModeKey"
        private const val EXTRA_SHARED_DATA = "transitionDataKey"
        private const val DEFAULT_SEARCH_RESULT_MODE = false
    }

    /**
     * Throws a NullPointerException with this message if the extra is absent. start always writes
     * it, so this happens only when the activity is launched some other way.
     */
    private val suggestionsOrder by lazy {
        Objects.requireNonNull(
            intent.getParcelableArrayListExtra<SuggestionsType>(EXTRA_SUGGESTIONS_ORDER),
            "Reading null ParcelableArrayList extra \"$EXTRA_SUGGESTIONS_ORDER\" exception"
        )
    }
    private val forceKeyboard by lazy { intent.getBooleanExtra(EXTRA_FORCE_KEYBOARD, false) }
    /**
     * The fallback of 5 is the same as the queryLimit default in start.
     */
    private val suggestionsLimit by lazy { intent.getIntExtra(EXTRA_SUGGESTIONS_LIMIT, 5) }
    private val queryText by lazy { intent.getCharSequenceExtra(EXTRA_QUERY_TEXT) }
    private val searchResultMode by lazy { intent.getBooleanExtra(EXTRA_SEARCH_RESULT_MODE, DEFAULT_SEARCH_RESULT_MODE) }
    /**
     * This is null unless start had both an Activity context and a shared view.
     */
    private val transitionData by lazy { intent.getParcelableExtra<SuggestionsTransitionData>(EXTRA_SHARED_DATA) }

    /**
     * Only one DAO instance is used here, and it is shared by the three history repositories built
     * below.
     */
    private val historySuggestionAPI: SuggestionHistoryDao by lazy { GartaTroAppDataBase.Factory.instance.suggestionHistoryDao() }

    private val coreApi: CoreApi by lazy { CoreComponentHolder.get() }
    /**
     * The presenter is built on first access, which happens in onCreate at presenter.attach.
     * suggestionsLimit is passed both to the geocoder service and to the presenter itself.
     */
    private val presenter: SuggestionPresenter by lazy {
        SuggestionPresenterImpl(
            SearchSuggestionsRepository(SearchAPI.Factory.instance()),
            SearchPlaceRepository(
                MapboxGeocoder.createGeoCoderService(suggestionsLimit),
                SearchPlaceMapper()
            ),
            HistorySuggestionsRepository(historySuggestionAPI),
            AddHistorySuggestionsRepository(historySuggestionAPI),
            ClearSuggestionsRepositoryImpl(historySuggestionAPI),
            SuggestionsContentBuilder(MemberThumbnailPanelContentBuilderImpl()),
            SuggestionsHistoryContentManager(),
            suggestionsOrder,
            suggestionsLimit,
            searchResultMode,
            BroadcastPublisherImpl(coreApi.appContextProvider),
            UserInfoSharedPreferencesImpl(coreApi.appContextProvider),
        )

    }

    /**
     * Turns adapter view events into presenter calls. The when is a statement with no else branch,
     * so any other event type is silently ignored.
     */
    private val viewClickDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is SuggestedGroupViewHolder.ShowGroupData -> presenter.onGroupClick(eventContext.channelProfile)
                is SuggestedGroupViewHolder.ShowGroupMembersData -> presenter.onGroupMembersClick(eventContext.groupView)
                is SuggestedPostItemViewHolder.ShowSearchPostsData -> presenter.onPostClick(eventContext.post)

                is SuggestedGroupViewHolder.OnFollowGroupStatusChangedData -> presenter.onGroupFollowStatusChanged(
                    eventContext.followStatus, eventContext.groupKey, eventContext.groupName
                )

                is SuggestedUserItemViewHolder.OnFollowUserStatusChangedData -> presenter.onUserFollowStatusChanged(
                    eventContext.followStatus, eventContext.userKey, eventContext.userName
                )

                is SuggestedPlaceItemViewHolder.OnSuggestedPlaceItemClicked -> presenter.onSaveSuggestionPlace(eventContext.place)
            }

        }

    }

    /**
     * Shows the "followed" snackbar with messageString inserted into the text. Its button runs
     * action, and callers use that to open the matching profile.
     */
    private fun showFollowedMessage(messageString: String, action: (View) -> Unit) {
        binding.root.showSnackBar(
            this,
            getString(R.string.toast_followed_user, messageString),
            buttonAction = View.OnClickListener(action)
        )
    }

    /**
     * This overload takes a raw group key and opens the profile through an intent. The later
     * overload takes a full ChannelProfile.
     */
    override fun showGroupProfileScreen(groupKey: String) {
        startActivity(ProfileActivity.createIntent(this, GroupChannelKey(groupKey)))
    }

    override fun showUserProfileScreen(userKey: String) {
        startActivity(ProfileActivity.createIntent(this, UserChannelKey(userKey)))
    }

    /**
     * Property initializers run in declaration order, so viewClickDelegate above already exists
     * when the adapter is built here.
     */
    private val adapter = SuggestionsAdapter(viewClickDelegate)

    /**
     * If transition data is present and createTransition gives a transition, the list stays
     * invisible until that transition ends. The same transition is used for all four
     * shared-element slots, and the search field gets the shared name. In every other case the
     * list is shown immediately.
     */
    private fun initTransitionIfNeeded() {
        val data = transitionData
        val transition = data?.createTransition()
        val transitionAnimated = transition != null
        if (data != null && transition != null) {
            binding.recyclerView.invisible()
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    binding.recyclerView.visible()
                }

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}

            })
            window.sharedElementExitTransition = transition
            window.sharedElementEnterTransition = transition
            window.sharedElementReturnTransition = transition
            window.sharedElementReenterTransition = transition
            binding.greySearchEditText.transitionName = data.transitionName
        }

        // This branch covers both a null transitionData and a createTransition call that returns
        // null.
        if (!transitionAnimated) {
            binding.recyclerView.visible()
        }
    }

    /**
     * The clear button reopens the keyboard. Text changes reach presenter.loadContent through a
     * delayed listener. The listener is attached before the preset query is written, so that query
     * can reach loadContent through it. The cursor is then put at the end of the text and focus is
     * dropped.
     */
    private fun initToolbar() {
        binding.greySearchEditText.setupClearButton {
            showKeyboard()
        }
        binding.greySearchEditText.onTextChangedDelayed { presenter.loadContent(it) }
        if (forceKeyboard) showKeyboard()
        queryText?.let {
            binding.greySearchEditText.setText(it)
            binding.greySearchEditText.setSelection(it.length)
            binding.greySearchEditText.clearFocus()
        }
        binding.backButton.setOnClickListener { presenter.onBackButtonClicked() }
    }

    /**
     * Opens the keyboard by simulating a tap on the search field instead of calling the input
     * method directly.
     */
    private fun showKeyboard() {
        binding.greySearchEditText.simulateClick()
    }

    /**
     * BackToTopScrollListener controls backToTopView from the scroll position, and tapping that
     * view smooth-scrolls the list back to item 0.
     */
    private fun initList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(BackToTopScrollListener(binding.backToTopView))
        binding.backToTopView.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * The menu's SearchView is expanded straight away and sends queries to the same
     * presenter.loadContent as the toolbar field. Returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val menuItem = menu.findItem(R.id.action_search)
        // requireNonNull throws with this message if the menu item has no action view. The cast to
        // the AppCompat SearchView follows.
        val searchViewAndroid = Objects.requireNonNull(
            menuItem.actionView,
            "null cannot be cast to non-null type androidx.appcompat.widget.SearchView"
        ) as SearchView
        menuItem.expandActionView()
        searchViewAndroid.onQueryChanged {
            presenter.loadContent(it)
        }

        return true
    }


    /**
     * The transition is set up before anything else draws the list. The presenter is attached
     * before initToolbar, because the toolbar listeners and the preset query call into it. Search
     * history is loaded only when no preset query was passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTransitionIfNeeded()
        presenter.attach(this)
        initToolbar()
        initList()
        if (queryText == null) {
            presenter.loadSearchHistory()
        }
    }

    override fun showNoConnectionError() {
        showNoConnectionAlert()
    }

    /**
     * finishAfterTransition plays the shared-element return animation when one was set up, and
     * otherwise just finishes.
     */
    override fun close() {
        binding.greySearchEditText.clearFocus()
        finishAfterTransition()
    }

    override fun closeNoAnimation() {
        // finish closes only this screen, without the shared-element return transition.
        finish()
    }

    /**
     * The snackbar's button sends the group key back to the presenter, which decides whether to
     * open the group screen.
     */
    override fun showGroupFollowedMessage(groupName: String, groupKey: String) {
        this.showFollowedMessage(groupName) {
            presenter.onShowGroupScreen(groupKey)
        }
    }

    override fun showUserFollowedMessage(userName: String, userKey: String) {
        this.showFollowedMessage(userName) {
            presenter.onShowUserScreen(userKey)
        }
    }

    /**
     * Same pattern as the followed messages, but with the follow-request text, for users whose
     * follow was sent as a request.
     */
    override fun showUserFollowRequestSentMessage(userName: String, userKey: String) {
        binding.root.showSnackBar(
            this,
            getString(R.string.toast_follow_request_sent, userName),
            buttonAction = { presenter.onShowUserScreen(userKey) }
        )
    }

    /**
     * Focus is cleared every time the screen resumes, including after returning from screens
     * opened here.
     */
    override fun onResume() {
        super.onResume()
        binding.greySearchEditText.clearFocus()
    }

    /**
     * The field text is cleared and the presenter detached before super.onDestroy, so the
     * presenter is let go while the views still exist.
     */
    override fun onDestroy() {
        binding.greySearchEditText.text?.clear()
        presenter.detach()
        super.onDestroy()
    }

    override fun showContent(content: List<GenericItem>) {
        adapter.setItems(content)
    }

    override fun showProgress(show: Boolean) {
        binding.progressBar.setVisible(show)
    }

    /**
     * Opens a new copy of this screen limited to hashtags, with SUGGESTIONS_MAX_LIMIT, the current
     * query and quick mode on. No shared view is passed, so it opens without the scene animation.
     * The users, places and groups methods below follow the same pattern with their own single
     * type.
     */
    override fun openHashtagsScreen(queryText: String) {
        start(this, arrayListOf(SuggestionsType.HASHTAGS), SUGGESTIONS_MAX_LIMIT, queryText, true)
    }

    override fun openUsersScreen(queryText: String) {
        start(this, arrayListOf(SuggestionsType.CHANNELS), SUGGESTIONS_MAX_LIMIT, queryText, true)
    }

    override fun openPlacesScreen(queryText: String) {
        start(this, arrayListOf(SuggestionsType.LOCATIONS), SUGGESTIONS_MAX_LIMIT, queryText, true)
    }

    /**
     * Posts are shown by SearchPostsActivity, not by another copy of this screen.
     */
    override fun openPostsScreen(queryText: String) {
        SearchPostsActivity.start(this, queryText)
    }

    override fun openGroupsScreen(queryText: String) {
        start(this, arrayListOf(SuggestionsType.GROUPS), SUGGESTIONS_MAX_LIMIT, queryText, true)
    }

    /**
     * Shows the given coordinates through the map feature's launcher as a standalone map screen.
     */
    override fun openMap(coordinates: Coordinates) {
        mapUiApi.mapActivityLauncher.showMapAsSingleScreen(coordinates)
    }

    /**
     * Only the positive button calls back into the presenter, to clear the history. Cancel just
     * closes the dialog.
     */
    override fun showDeleteSuggestionsHistoryConfirmDialog() {
        this.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.main_explore_search_recent_searches_clear_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_delete,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = { presenter.clearSearchHistory() }
        )
    }

    override fun showGroupProfileScreen(profile: ChannelProfile) {
        ProfileActivity.start(this, profile)
    }

    /**
     * Builds GroupMembersData from the group view. The member's own type goes through the nullable
     * converter, while whoCanInvite goes through the non-null converter.
     */
    override fun showGroupMembersScreen(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(
            this,
            GroupMembersData(
                groupView.key,
                groupView.name,
                MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                MemberType.convertToMemberType(groupView.settings.whoCanInvite)
            )
        )
    }

    override fun showSearchPostsScreen(post: String) {
        SearchPostsActivity.start(this, post)
    }
}

/**
 * Default list for start: channels, groups, hashtags, locations, then posts. The presenter
 * receives the order as suggestionsOrder.
 */
private val defaultSuggestionsOrder = arrayListOf(
    SuggestionsType.CHANNELS,
    SuggestionsType.GROUPS,
    SuggestionsType.HASHTAGS,
    SuggestionsType.LOCATIONS,
    SuggestionsType.POSTS
)

private const val SUGGESTIONS_TRANSITION_DURATION = 200L
private const val SUGGESTIONS_SEARCH_TRANSITION_NAME = "exploreSearchTransition"
private const val FORCE_KEYBOARD_KEY = "forceKeyboardKey"
private const val QUERY_TEXT_KEY = "queryTextKey"
private const val TRANSITION_DATA_KEY = "transitionDataKey"
private const val SUGGESTIONS_ORDER_KEY = "suggestionsOrderKey"
private const val SEARCH_RESULT_MODE_KEY = "searchResultModeKey"
private const val SUGGESTIONS_LIMIT_KEY = "suggestionsLimitKey"
