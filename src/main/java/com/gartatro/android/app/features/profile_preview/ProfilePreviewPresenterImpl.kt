/*
 * Presenter for a profile preview dialog that fills its view from the ProfilePreviewData passed in
 * at creation and handles the dialog's clicks. Follow and request clicks both go through
 * followUser, which sends the follow request and runs a success callback. Avatar clicks, snackbar
 * actions and a successful follow open the full profile through showUserProfile, which loads the
 * profile, navigates to it and then closes the dialog. Instances come from the assisted Factory,
 * which supplies the data at runtime.
 */
package com.gartatro.android.app.features.profile_preview

import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import timber.log.Timber

class ProfilePreviewPresenterImpl @AssistedInject constructor(
  private val followUserRepository: FollowUserRepository,
  private val foreignProfileRepository: ForeignProfileRepository,
  private val profilePreviewNavigator: ProfilePreviewNavigator,
  @Assisted private val profilePreviewData: ProfilePreviewData?,
  schedulersProvider: SchedulersProvider
) :
  GenericPresenterImpl<ProfilePreviewView>(),
  ProfilePreviewPresenter,
  RxContext {

  /**
   * Hands the base presenter's disposables to RxContext, which holds the subscriptions started by
   * launch.
   */
  override val rxDisposables = disposables
  override val rxSchedulersProvider = schedulersProvider

  override fun attach(view: ProfilePreviewView) {
    super.attach(view)
    setupView()
  }

  private fun setupView() {

    // apply returns its receiver, so the elvis branch that closes the dialog runs only when no
    // preview data was given.
    profilePreviewData?.apply {

      view?.showAvatar(
        channelKey = channelKey,
        imageUrl = imageUrl
      )

      view?.setUsername(username)

      userFullName?.let {
        view?.setFullName(it)
      }

      // Private profiles get the description and a request button, and public ones get a follow
      // button.
      if (isPrivate) {

        view?.showPrivateDescriptionText()

        view?.setupRequestButton(channelKey)

      } else {

        view?.setupFollowButton(channelKey)
      }
    } ?: view?.closeDialog()
  }

  override fun onAvatarClick() {
    showUserProfile()
  }

  override fun onFollowClick() {
    // On success the profile is opened first, and the toast is shown only if a username exists.
    followUser {

      showUserProfile()

      profilePreviewData?.username?.let {
        view?.showUserFollowedToast(it)
      }
    }
  }

  override fun onRequestClick() {
    followUser {
      // A null username returns from the lambda, so neither the toast nor closeDialog runs.
      view?.showRequestSentToast(profilePreviewData?.username ?: return@followUser)
      view?.closeDialog()
    }
  }

  override fun onDiscardClick() {
    view?.closeDialog()
  }

  override fun onSnackbarActionClick() {
    showUserProfile()
  }

  private fun showUserProfile() {
    // Without data or a channel key nothing is requested and the dialog stays open.
    val channelKey = profilePreviewData?.channelKey?.value ?: return

    foreignProfileRepository.request(channelKey).launch(
      onSuccess = {
        profilePreviewNavigator.openChannelProfileScreen(it)
        view?.closeDialog()
      },
      onError = Timber::e
    )
  }

  private fun followUser(onSuccess: (() -> Unit)? = null) {

    // Progress is shown on subscribe and hidden in finally after success or error, and errors are
    // only logged.
    followUserRepository.request(profilePreviewData?.channelKey?.value ?: "").launch(
      onSubscribe = { view?.showProgress() },
      onSuccess = { onSuccess?.invoke() },
      onError = Timber::e,
      `finally` = { view?.hideProgress() }
    )
  }

  @AssistedFactory
  interface Factory : ProfilePreviewPresenterFactory {
    override fun create(profilePreviewData: ProfilePreviewData): ProfilePreviewPresenterImpl
  }
}
