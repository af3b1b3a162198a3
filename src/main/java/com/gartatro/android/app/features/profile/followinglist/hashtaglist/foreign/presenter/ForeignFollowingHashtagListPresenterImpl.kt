package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter

import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepository
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepository
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.ForeignFollowingHashtagListPresenter
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.ForeignFollowingHashtagListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.ForeignFollowingHashtagListView
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.posts.ChannelBottomSheetAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ForeignFollowingHashtagListPresenterImpl @AssistedInject constructor(
  @Assisted(CHANNEL_KEY_ASSISTED_PARAM) private val channelKey: String,
  @Assisted(CHANNEL_NAME_ASSISTED_PARAM) channelName: String?,
  factory: ForeignFollowingHashtagsContentBuilderFactory,
  private val repository: ForeignFollowingHashtagListRepositoryImpl,
  private val listBottomSheetDialogMapper: ListBottomSheetDialogMapper,
  private val unfollowHashtagRepository: UnfollowHashtagRepository,
  private val followHashtagRepository: FollowHashtagRepository
) :
  GenericPresenterImpl<ForeignFollowingHashtagListView>(),
  ForeignFollowingHashtagListPresenter {
  /**
   * channelKey and channelName are both Strings to Dagger, so the named qualifiers are what tell
   * them apart.
   */
  @AssistedFactory
  interface Factory : ForeignFollowingHashtagListPresenterFactory {
    override fun create(
      @Assisted(CHANNEL_KEY_ASSISTED_PARAM) channelKey: String,
      @Assisted(CHANNEL_NAME_ASSISTED_PARAM) channelName: String?
    ): ForeignFollowingHashtagListPresenterImpl
  }

  /**
   * Built once per presenter, so the channel name is fixed for its lifetime.
   */
  private val contentBuilder = factory.create(channelName)

  override fun onViewHasAppeared() {
    view?.showProgress()
    loadData { view?.hideProgress() }
  }

  override fun onHashtagClick(hashtag: String) {
    view?.showHashtagsScreen(hashtag)
  }

  override fun onAction(action: GenericAction<*>) {
    when (action.actionId) {
      ChannelActionId.FOLLOWING_HASHTAG_OPTION_MENU -> {
        // Generics are erased, so this cast is not checked here. A wrong payload fails only when
        // its elements are used.
        @Suppress("UNCHECKED_CAST")
        val bottomSheetAction = action.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>
        view?.showFollowingMenu(
          listBottomSheetDialogMapper.map(
            ListBottomSheetDialogData(
              bottomSheetAction.action,
              bottomSheetAction.channelInfo,
              ::onAction
            )
          )
        )
      }

      ChannelActionId.UNFOLLOW_HASHTAG -> {
        // The payload must be the hashtag String, or this throws ClassCastException.
        val hashtag = action.actionParam as String
        view?.showProgressForItem(hashtag)
        unfollowHashtagRepository.unfollowHashtag(hashtag)
          .execute(
            subscriptionContainer = disposables,
            onSuccess = { this.loadData(invalidate = true) },
            onError = { this.resetStateAndShowError() }
          )
      }

      ChannelActionId.FOLLOW_HASHTAG -> {
        val hashtag = action.actionParam as String
        view?.showProgressForItem(hashtag)
        followHashtagRepository.followHashtag(hashtag)
          .execute(
            subscriptionContainer = disposables,
            onSuccess = {
              this.loadData(invalidate = true)
              view?.showFollowedMessage(hashtag)
            },
            onError = { this.resetStateAndShowError() }
          )
      }
    }
  }

  override fun onResumeFromDetailsScreen() {
    view?.showProgress()
    loadData(invalidate = true) { view?.hideProgress() }
  }

  override fun onRefresh() {
    // Hides the refresh indicator whether the load succeeds or fails.
    loadData(invalidate = true) { view?.hideRefresh() }
  }

  override fun onLoadMore() {
    // forceUpdate asks for more items. No progress indicator and no finallyAction.
    loadData(forceUpdate = true)
  }

  override fun onViewHasGone() {
    // Cancels pending requests so no callback reaches the view after it is gone.
    disposables.clear()
  }

  private fun resetStateAndShowError() {
    view?.showServerError()
    loadData()
  }

  private fun loadData(
    invalidate: Boolean = false,
    forceUpdate: Boolean = false,
    finallyAction: (() -> Unit)? = null
  ) {
    repository.requestHashtagList(channelKey, invalidate, forceUpdate)
      .execute(
        subscriptionContainer = disposables,
        onSuccess = { hashtagsModelList ->
          if (hashtagsModelList.isEmpty()) {
            view?.setData(contentBuilder.emptyContent())
          } else {
            view?.setData(
              contentBuilder.createContent(
                ForeignFollowingHashtagsContentBuilder.BuilderData(
                  hashtagsModelList,
                  repository.isMoreAvailable(channelKey)
                )
              )
            )
          }
        },
        onError = {
          if (it is GartatroException.NoConnectionException) {
            view?.setData(contentBuilder.noConnectionErrorContent())
          } else {
            view?.setData(contentBuilder.errorContent())
          }
        }
      ) { finallyAction?.invoke() }
  }

  private companion object {
    private const val CHANNEL_KEY_ASSISTED_PARAM = "channelKey"
    private const val CHANNEL_NAME_ASSISTED_PARAM = "channelName"
  }
}
