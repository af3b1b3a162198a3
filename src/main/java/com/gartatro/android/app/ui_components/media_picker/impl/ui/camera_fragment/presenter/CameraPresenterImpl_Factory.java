/*
 * Creates CameraPresenterImpl by combining two values the caller supplies at call time, the
 * interactor and the camera config, with two injected ones, the photo shooter and the schedulers.
 * Because its get needs arguments it does not implement Dagger's Factory, and
 * CameraPresenterImpl_Factory_Impl wraps it to offer that get through CameraPresenterImpl.Factory.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.AvatarPhotoShooter;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class CameraPresenterImpl_Factory {
  private final Provider<AvatarPhotoShooter> avatarPhotoShooterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CameraPresenterImpl_Factory(Provider<AvatarPhotoShooter> avatarPhotoShooterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.avatarPhotoShooterProvider = avatarPhotoShooterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call fetches a value from both providers and builds a new presenter, passing the caller's
   * interactor and config first, then the shooter and schedulers.
   */
  public CameraPresenterImpl get(MediaPickerInteractor interactor, MediaPickerConfig.CameraConfig config) {
    return newInstance(interactor, config, avatarPhotoShooterProvider.get(), schedulersProvider.get());
  }

  public static CameraPresenterImpl_Factory create(
      Provider<AvatarPhotoShooter> avatarPhotoShooterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CameraPresenterImpl_Factory(avatarPhotoShooterProvider, schedulersProvider);
  }

  /**
   * Takes all four dependencies directly and bypasses the providers.
   */
  public static CameraPresenterImpl newInstance(MediaPickerInteractor interactor,
      MediaPickerConfig.CameraConfig config, AvatarPhotoShooter avatarPhotoShooter,
      SchedulersProvider schedulersProvider) {
    return new CameraPresenterImpl(interactor, config, avatarPhotoShooter, schedulersProvider);
  }
}
