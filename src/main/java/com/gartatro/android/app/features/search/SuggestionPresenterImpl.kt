/*
 * Presents search suggestions: a query with text beyond a hashtag fetches suggestions and places
 * together and renders them as list items, while an empty one shows the saved search history
 * instead. currentSearchString holds the latest query so that late responses to older queries are
 * dropped. The click and follow handlers save entries to history, navigate through the view, or
 * broadcast follow changes. All asynchronous work is registered in disposables.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.app.widgets.follow.ChannelFollowStatus
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.extensions.emptyListIfError
import com.gartatro.android.common.extensions.zipWith
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.core.generic.repository.NoKeyRepository
import com.gartatro.android.core.generic.repository.Repository
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.utils.removeHashtagIfNeeded
import timber.log.Timber

/**
 * suggestionsQueryLimit goes into every SuggestionsQuery, while suggestionsOrder and
 * searchResultMode pass unchanged into the SuggestionsData given to the content builder.
 */
class SuggestionPresenterImpl(
    private val searchSuggestionsRepository:
    SimpleResponseRepository<SuggestionsQuery, SuggestionsResponse>,
    private val searchPlaceRepository: SimpleResponseRepository<String, List<SuggestedPlace>>,
    private val historySuggestionsRepository:
    NoKeyRepository<List<SuggestionHistoryEntity>>,
    private val addHistorySuggestionsRepository:
    Repository<SuggestionHistoryEntity, Unit, Unit>,
    private val clearSuggestionsRepository: NoKeyRepository<Int>,
    private val suggestionsContentBuilder:
    GenericContentBuilder<SuggestionsData, GenericItem>,
    private val suggestionsHistoryContentManager:
    GenericContentBuilder<SuggestionsHistoryData, GenericItem>,
    private val suggestionsOrder: List<SuggestionsType>,
    private val suggestionsQueryLimit: Int,
    private val searchResultMode: Boolean,
    private val broadcastPublisher: BroadcastPublisher,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : GenericPresenterImpl<SuggestionView>(), SuggestionPresenter {

    /**
     * Read from preferences on first access only, which happens when the first response is
     * handled; later changes in preferences are not seen.
     */
    private val userKey: String by lazy {
        userInfoSharedPreferences.userKey
    }
    /**
     * Written only in handleResponse, and holds the most recently built suggestion list.
     */
    private var suggestionsContent: List<GenericItem> = listOf()
    /**
     * The latest non-empty query passed to loadContent, used to tell current responses from stale
     * ones.
     */
    private var currentSearchString = ""

    /**
     * On success, builds history items whose clear action asks the view for confirmation. On
     * failure, shows empty content rather than an error.
     */
    override fun loadSearchHistory() {
        historySuggestionsRepository
            .request()
            .execute(
                onSuccess = { historyList ->
                    view?.showContent(
                        suggestionsHistoryContentManager.create(
                            SuggestionsHistoryData(
                                suggestionHistoryList = historyList,
                                clearSearchHistory = {
                                    view?.showDeleteSuggestionsHistoryConfirmDialog()
                                }
                            )
                        )
                    )
                },
                onError = {
                    view?.showContent(
                        suggestionsContentBuilder.emptyContent()
                    )
                },
                subscriptionContainer = disposables
            )
    }

    /**
     * Reloads the history whether clearing succeeds or fails, so the list shows what the store now
     * holds.
     */
    override fun clearSearchHistory() {
        clearSuggestionsRepository
            .request()
            .execute(
                onSuccess = { loadSearchHistory() },
                onError = { loadSearchHistory() },
                subscriptionContainer = disposables
            )
    }

    override fun onBackButtonClicked() {
        view?.close()
    }

    override fun loadContent(searchSubstring: String) {
        // A query that is empty apart from a hashtag shows the history instead
        searchSubstring
            ?.takeIf { it.removeHashtagIfNeeded().isNotEmpty() }
            ?.also { query ->
                currentSearchString = query
                // Place results pass through emptyListIfError before being zipped with the
                // suggestions, so it.first is the suggestions response and it.second the places.
                // The callbacks act only if this query is still current: after typing "ca" then
                // "cat", a late "ca" response is ignored because currentSearchString is "cat".
                searchSuggestionsRepository
                    .request(SuggestionsQuery(query, suggestionsQueryLimit))
                    .zipWith(
                        searchPlaceRepository.request(query).emptyListIfError()
                    )
                    .execute(
                        subscriptionContainer = disposables,
                        onSubscribe = { showProgress(true) },
                        onSuccess = {
                            if (query == currentSearchString) handleResponse(it.first, it.second)
                        },
                        onError = { if (query == currentSearchString) onError(it) },
                        finally = { showProgress(false) }
                    )
            }
            ?: loadSearchHistory()
    }

    override fun onGroupClick(profile: ChannelProfile) {
        view?.showGroupProfileScreen(profile)
    }

    override fun onGroupMembersClick(groupView: UserGroupView) {
        view?.showGroupMembersScreen(groupView)
    }

    override fun onPostClick(post: String) {
        // The save runs in the background and is not awaited, so navigation happens at once.
        saveSuggestion(SuggestionHistoryEntity(post, SuggestionsType.POSTS))
        view?.showSearchPostsScreen(post)
    }

    /**
     * Logs the error and shows error content. A no-connection failure also gets its own prompt.
     */
    private fun onError(t: Throwable) {
        Timber.e(t)
        view?.showContent(suggestionsContentBuilder.errorContent(t))
        if (t is GartatroException.NoConnectionException) {
            view?.showNoConnectionError()
        }
    }

    private fun showProgress(show: Boolean) {
        // Called from the request's onSubscribe and finally callbacks, so the view update goes
        // through executeOnMainThread, tied to disposables.
        executeOnMainThread(disposables) {
            view?.showProgress(show)
        }
    }

    override fun onSaveSuggestionPlace(suggestedPlace: SuggestedPlace) {
        // A place with no name is saved to history under an empty string.
        val suggestionsHistory = SuggestionHistoryEntity(
            suggestedPlace.name ?: "",
            SuggestionsType.LOCATIONS
        )
        // The map opens in finally, so it opens whether or not the history save succeeds.
        addHistorySuggestionsRepository
            .request(suggestionsHistory)
            .execute(subscriptionContainer = disposables, `finally` = {
                view?.closeNoAnimation()
                view?.openMap(
                    Coordinates(
                        suggestedPlace.location.latitude,
                        suggestedPlace.location.longitude
                    )
                )
            })
    }

    /**
     * Fire-and-forget save, also handed to the content builder as the saveSuggestion callback.
     */
    private fun saveSuggestion(suggestionHistory: SuggestionHistoryEntity) {
        addHistorySuggestionsRepository.request(suggestionHistory)
            .execute(subscriptionContainer = disposables)
    }

    private fun handleResponse(
        suggestionsResponse: SuggestionsResponse,
        placesResponse: List<SuggestedPlace>
    ) {
        // requireNotNull throws if the view is detached. query equals the response's own query,
        // because the caller only gets here when they match.
        suggestionsContent = suggestionsContentBuilder.create(
            SuggestionsData(
                suggestionsResponse = suggestionsResponse,
                suggestionsOrder = suggestionsOrder,
                places = placesResponse,
                query = currentSearchString,
                saveSuggestion = this::saveSuggestion,
                router = requireNotNull(view),
                searchResultMode = searchResultMode,
                personalUserKey = userKey
            )
        )
        // Rendering replaces the whole list each time.
        view?.showContent(suggestionsContent)
    }

    override fun onGroupFollowStatusChanged(
        followStatus: FollowStatus,
        groupKey: String,
        groupName: String
    ) {
        // Groups get a message only for FOLLOWING, yet every status is still broadcast below.
        if (followStatus == FollowStatus.FOLLOWING) {
            view?.showGroupFollowedMessage(groupName, groupKey)
        }
        onFollowStatusChanged(groupKey, followStatus)
    }

    override fun onUserFollowStatusChanged(
        followStatus: FollowStatus,
        userKey: String,
        userName: String
    ) {
        // Users get a message for FOLLOWING and for FOLLOW_REQUESTED. Any other status shows
        // nothing but is still broadcast.
        when (followStatus) {
            FollowStatus.FOLLOWING -> view?.showUserFollowedMessage(userName, userKey)
            FollowStatus.FOLLOW_REQUESTED -> view?.showUserFollowRequestSentMessage(
                userName,
                userKey
            )
            else -> {
            }
        }
        onFollowStatusChanged(userKey, followStatus)
    }

    private fun onFollowStatusChanged(channelKey: String, followStatus: FollowStatus) {
        // Lets other screens update their follow state, as the Parcelable that broadcasts carry.
        broadcastPublisher.publish(
            BroadcastAction(
                BroadcastIntentActions.CHANNEL_FOLLOW_EVENT,
                ChannelFollowStatus(channelKey, followStatus)
            )
        )
    }

    /**
     * Opens a group by key, unlike onGroupClick, which passes a full ChannelProfile.
     */
    override fun onShowGroupScreen(groupKey: String) {
        view?.showGroupProfileScreen(groupKey)
    }

    override fun onShowUserScreen(userKey: String) {
        view?.showUserProfileScreen(userKey)
    }
}
