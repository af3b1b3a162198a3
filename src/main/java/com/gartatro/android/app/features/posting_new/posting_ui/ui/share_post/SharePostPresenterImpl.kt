/*
 * Runs the share-post screen. When a view attaches, it listens for the original post's data,
 * stores that post's key as the share data and shows the post; it also resumes the channel picker
 * with its state reset. Sharing reads the current share data once, sends it to the share
 * repository, and exits with its keys, showing progress while this runs. Closing looks at the
 * stored caption to choose between a confirmation dialog and a direct exit, and confirming the
 * discard clears the stored share data. Caption editing and channel-carousel calls go to the
 * injected delegates through Kotlin interface delegation.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post

import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post.model.SharePostData
import com.gartatro.android.app.features.posting_new.posting_ui.data.SharePostRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegate
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Maybe
import javax.inject.Inject

class SharePostPresenterImpl @Inject constructor(
  private val sharePostRepository: SharePostRepository,
  private val originPostDataRepository: OriginPostDataRepository,
  private val sharePostDataRepository: SharePostDataRepository,
  private val editCaptionPresenterDelegate: EditCaptionPresenterDelegate,
  private val channelPickerCarouselPresenterDelegate: ChannelPickerCarouselPresenterDelegate,
  private val channelPickerDataStateManager: ChannelPickerDataStateManager,
  override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<SharePostView>(),
  SharePostPresenter,
  RxContext,
  EditCaptionPresenter by editCaptionPresenterDelegate,
  ChannelPickerCarouselPresenter by channelPickerCarouselPresenterDelegate {

  /**
   * Points RxContext's disposable container at the base presenter's disposables.
   */
  override val rxDisposables = disposables

  override fun attach(view: SharePostView) {
    // The base attach runs first so that the view is in place before any callback started below
    // calls view?.
    super.attach(view)
    onViewAttached()
  }

  private fun onViewAttached() {
    originPostDataRepository.observeOriginPostData().launch(
      onNext = ::setOriginPostData
    )
    // Passing resetState = true means each attach starts the channel picker from a reset state.
    channelPickerDataStateManager.resume(resetState = true).launch()
  }

  private fun setOriginPostData(originPostData: OriginPostData) {
    // Each origin emission builds a new SharePostData from the post key alone, so the caption and
    // group key take only what the constructor gives them.
    sharePostDataRepository.setSharePostData(
      SharePostData(
        originPostData.postKey
      )
    )
    view?.setOriginPost(originPostData)
  }


  override fun onShareClicked() {
    // firstOrError takes a single value; if the stream ends without one, the chain fails,
    // onSuccess is skipped and finally still hides the progress.
    sharePostDataRepository.observeSharePostData()
        .firstOrError()
        .flatMap { sharePostRepository.sharePost(it).toSingleDefault(it) }.launch(
      onSubscribe = { launchOnMainThread { view?.showProgress() } },
      onSuccess = { view?.exitOnResult(it.sharePostGroupKey, it.originPostKey) },
      finally = { launchOnMainThread { view?.hideProgress() } }
    )
  }

  override fun onCloseClicked() {
    // Ask for confirmation only when a caption has been entered, otherwise exit directly
    sharePostDataRepository.observeSharePostData()
        .firstElement()
        .map { it.sharePostCaption.orEmpty() }
        .flatMap { if (it.isNeitherNullNorEmpty()) Maybe.just(Any()) else Maybe.empty<Any>() }.launch(
      onSuccess = {
        view?.showConfirmExitDialog()
      },
      onComplete = {
        view?.exitOnCancel()
      }
    )
  }

  override fun onDiscardChangesConfirmed() {
    // Clears the data before leaving so that the discarded caption is not kept.
    sharePostDataRepository.clear()
    view?.exitOnCancel()
  }
}
