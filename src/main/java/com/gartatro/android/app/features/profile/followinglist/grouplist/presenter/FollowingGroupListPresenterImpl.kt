package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepository
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.profile.followinglist.grouplist.FollowingGroupListPresenter
import com.gartatro.android.app.features.profile.followinglist.grouplist.FollowingGroupListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.grouplist.FollowingGroupListView
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilder
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.posts.ChannelBottomSheetAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FollowingGroupListPresenterImpl @AssistedInject constructor(
  @Assisted private val channelKey: String,
  @Assisted params: FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams,
  factory: FollowingGroupListContentBuilderFactory,
  private val followingGroupListRepository: FollowingGroupListRepository,
  private val listBottomSheetDialogMapper: ListBottomSheetDialogMapper,
  private val followGroupRepository: FollowGroupRepository,
  private val unfollowGroupRepository: UnfollowGroupRepository
) : GenericPresenterImpl<FollowingGroupListView>(), FollowingGroupListPresenter {

  /**
   * Built once per presenter, so every load for this screen renders with the same params.
   */
  private val contentBuilder = factory.create(params)

  override fun onGroupItemClick(groupView: UserGroupView) {
    view?.showGroupProfileScreen(groupView)
  }

  override fun onGroupMembersClick(groupView: UserGroupView) {
    view?.showGroupMembersScreen(groupView)
  }

  override fun onAction(action: GenericAction<*>) {
    when (action.actionId) {
      GroupActionId.FOLLOWING_OPTION_MENU -> {
        // For this id, actionParam must be a ChannelBottomSheetAction. Passing ::onAction routes
        // the chosen menu entry back here as FOLLOW_GROUP or UNFOLLOW_GROUP.
        val channelAction = action.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>
        view?.showFollowingMenu(
          listBottomSheetDialogMapper.map(
            ListBottomSheetDialogData(
              channelAction.action,
              channelAction.channelInfo,
              ::onAction
            )
          )
        )
      }
      GroupActionId.FOLLOW_GROUP -> {
        val groupKey = action.actionParam as String
        view?.showProgressForItem(groupKey)
        // The list is reloaded from scratch because the followed group changes the list. The
        // message is shown after the reload has been requested.
        followGroupRepository.followGroup(groupKey)
            .execute(subscriptionContainer = disposables,
              onSuccess = {
                // Reload group list
                loadData(invalidate = true)
                view?.showFollowedMessage(groupKey)
              },
              onError = { resetStateAndShowError() })
      }
      GroupActionId.UNFOLLOW_GROUP -> {
        val groupKey = action.actionParam as String
        view?.showProgressForItem(groupKey)
        unfollowGroupRepository.unfollowGroup(groupKey)
            .execute(subscriptionContainer = disposables,
              onSuccess = { loadData(invalidate = true) },
              onError = { resetStateAndShowError() })
      }
    }
  }

  /**
   * Follow state may have changed on the details screen, so the cached list is invalidated.
   */
  override fun onResumeFromDetailsScreen() {
    view?.showProgress()
    loadData(invalidate = true) {
      view?.hideProgress()
    }
  }

  override fun onRefresh() {
    loadData(invalidate = true) {
      view?.hideRefresh()
    }
  }

  /**
   * forceUpdate without invalidate keeps the loaded pages and asks for the next one.
   */
  override fun onLoadMore() {
    loadData(forceUpdate = true)
  }

  override fun onViewHasAppeared() {
    view?.showProgress()
    loadData {
      view?.hideProgress()
    }
  }

  override fun onViewHasGone() {
    // In-flight loads and follow requests are dropped, so no callback reaches a view that has
    // gone.
    disposables.clear()
  }

  /**
   * Reloading without invalidating replaces the row left showing progress by showProgressForItem.
   */
  private fun resetStateAndShowError() {
    view?.showServerError()
    loadData()
  }

  /**
   * finallyAction goes to execute's finallyAction, which lets callers hide the refresh or progress
   * indicator whichever way the load ends.
   */
  private fun loadData(
    invalidate: Boolean = false,
    forceUpdate: Boolean = false,
    finallyAction: (() -> Unit)? = null
  ) {
    followingGroupListRepository.requestGroupList(
      channelKey,
      invalidate,
      forceUpdate,
    ).execute(
      subscriptionContainer = disposables,
      onSuccess = { groupList: List<UserGroupView> ->
        if (groupList.isEmpty()) {
          // An empty result shows dedicated empty content rather than an empty grid.
          view?.setData(contentBuilder.emptyContent())
        } else {
          view?.setData(
            contentBuilder.createContent(
              data = FollowingGroupListContentBuilder.BuilderData(
                groupList = groupList,
                isMoreAvailable = followingGroupListRepository.isMoreAvailable
              )
            )
          )
        }
      },
      onError = {
        if (it is GartatroException.NoConnectionException) {
          // A missing connection gets its own content; any other error falls back to generic error
          // content.
          view?.setData(contentBuilder.noConnectionErrorContent())
        } else {
          view?.setData(contentBuilder.errorContent())
        }
      },
      finallyAction = { finallyAction?.invoke() }
    )
  }

  @AssistedFactory
  interface Factory : FollowingGroupListPresenterFactory {
    override fun create(
      channelKey: String,
      params: FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams
    ): FollowingGroupListPresenterImpl
  }
}
