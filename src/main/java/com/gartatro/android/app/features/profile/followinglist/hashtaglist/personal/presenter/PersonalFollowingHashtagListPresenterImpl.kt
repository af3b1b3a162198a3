/*
 * Loads the stored user's followed hashtags and pushes them to the view as list items. Every load
 * goes through loadData, which queries the repository with the stored user key and picks empty,
 * filled, no-connection or error content from the content builder. It then runs an optional
 * callback that hides whichever indicator the caller showed. Lifecycle, refresh, paging and return
 * from details differ only in the invalidate and forceUpdate flags and in that callback. Menu and
 * unfollow actions arrive through onAction, and all subscriptions share disposables, which
 * onViewHasGone clears.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter

import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepository
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepository
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.PersonalFollowingHashtagListPresenter
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.PersonalFollowingHashtagListView
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.PersonalFollowingHashtagsContentBuilder
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.posts.ChannelBottomSheetAction

import javax.inject.Inject

class PersonalFollowingHashtagListPresenterImpl @Inject constructor(
    private val repository: ForeignFollowingHashtagListRepository,
    private val contentBuilder: PersonalFollowingHashtagsContentBuilder,
    private val listBottomSheetDialogMapper: ListBottomSheetDialogMapper,
    private val unfollowHashtagRepository: UnfollowHashtagRepository,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : GenericPresenterImpl<PersonalFollowingHashtagListView>(), PersonalFollowingHashtagListPresenter {

    /**
     * The first load uses default flags, and the callback hides the full-screen progress after
     * either outcome.
     */
    override fun onViewHasAppeared() {
        view?.showProgress()

        loadData(finallyAction = {
            view?.hideProgress()
        })
    }

    override fun onViewHasGone() {
        // Disposes the subscriptions that loadData and the unfollow request added to disposables.
        disposables.clear()
    }

    override fun onHashtagClick(hashtag: String) {
        view?.showHashtagsScreen(hashtag)
    }

    override fun onAction(action: GenericAction<*>) {
        when (action.actionId) {
            ChannelActionId.FOLLOWING_HASHTAG_OPTION_MENU -> {
                // The cast requires actionParam to be a ChannelBottomSheetAction carrying a list
                // of actions and throws otherwise.
                val listAction = action.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>
                // This method is handed to the sheet data as its callback, so a choice made in the
                // sheet, such as UNFOLLOW_HASHTAG, can come back here.
                view?.showFollowingMenu(
                    listBottomSheetDialogMapper.map(
                        ListBottomSheetDialogData(
                            listAction.action,
                            listAction.channelInfo,
                            this@PersonalFollowingHashtagListPresenterImpl::onAction
                        )
                    )
                )
            }

            ChannelActionId.UNFOLLOW_HASHTAG -> {
                // Here actionParam must be the hashtag string, which also keys the item that shows
                // progress.
                val hashtag = action.actionParam as String
                view?.showProgressForItem(hashtag)
                // On success the list is reloaded with invalidate set and no callback, so nothing
                // but the new list set by loadData replaces the item's progress.
                unfollowHashtagRepository.unfollowHashtag(hashtag).execute(
                    subscriptionContainer = disposables,
                    onComplete = {
                        loadData(invalidate = true)
                    },
                    onError = {
                        resetStateAndShowError()
                    }
                )
            }
        }
    }

    /**
     * Coming back from a hashtag's details triggers an invalidating reload behind full-screen
     * progress.
     */
    override fun onResumeFromDetailsScreen() {
        view?.showProgress()

        loadData(invalidate = true, finallyAction = {
            view?.hideProgress()
        })
    }

    /**
     * Pull-to-refresh runs an invalidating reload. For example, a success with three hashtags sets
     * filled content, and then hideRefresh runs.
     */
    override fun onRefresh() {
        loadData(invalidate = true, finallyAction = {
            view?.hideRefresh()
        })
    }

    override fun onLoadMore() {
        // Paging asks with forceUpdate and without invalidate, and passes no callback, so no
        // indicator is hidden afterwards.
        loadData(forceUpdate = true)
    }

    /**
     * Shows the error, then reloads with default flags, so the view receives a list again after a
     * failed unfollow.
     */
    private fun resetStateAndShowError() {
        view?.showServerError()

        loadData()
    }

    private fun loadData(
        invalidate: Boolean = false,
        forceUpdate: Boolean = false,
        finallyAction: (() -> Unit)? = null
    ) {
        // The same key is passed to isMoreAvailable, so the paging flag is read for the user whose
        // list was just loaded.
        val userKey = userInfoSharedPreferences.userKey ?: ""

        repository.requestHashtagList(userKey, invalidate, forceUpdate).execute(
            subscriptionContainer = disposables,
            onSuccess = { hashtagsModelList ->
                if (hashtagsModelList.isEmpty()) {
                    // An empty result gets the dedicated empty content, and isMoreAvailable is not
                    // consulted.
                    view?.setData(contentBuilder.emptyContent())
                } else {
                    view?.setData(
                        contentBuilder.createContent(
                            PersonalFollowingHashtagsContentBuilder.BuilderData(
                                hashtagsModelList,
                                repository.isMoreAvailable(userKey)
                            )
                        )
                    )
                }
            },
            onError = {
                if (it is GartatroException.NoConnectionException) {
                    // Only NoConnectionException gets the no-connection content; every other
                    // failure gets the generic error content.
                    view?.setData(contentBuilder.noConnectionErrorContent())
                } else {
                    view?.setData(contentBuilder.errorContent())
                }
            },
            `finally` = {
                finallyAction?.invoke()
            }
        )
    }
}
